/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): starts a
 * pick for a result. Without the library's own gallery, the pick is done by the system: the
 * document picker (ACTION_GET_CONTENT, falling back to ACTION_PICK) for the gallery, the camera
 * app (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) for openCamera. obtainMultipleResult reads the
 * returned Intent, copies the chosen files into the app's cache (so each has a file path), applies
 * the crop/compression the selection asked for, and answers them as LocalMedia.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The selection most recently started; obtainMultipleResult answers for it. */
    private static PictureSelectionModel sPending;
    private static Context sAppContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        Context context = activity != null ? activity : fragment.requireContext();
        sAppContext = context.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Picks existing media of the given type (PictureMimeType.ofImage()/ofVideo()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes a new photo/video with the camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(PictureSelectionModel model, List<Intent> candidates, int requestCode) {
        sPending = model;
        for (Intent intent : candidates) {
            try {
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, requestCode);
                } else {
                    mActivity.startActivityForResult(intent, requestCode);
                }
                return;
            } catch (android.content.ActivityNotFoundException ignored) {
                // try the next way of picking
            }
        }
    }

    /**
     * The media chosen in the pick that answered with data: the ones passed to selectionMedia
     * first (still selected, as in the library's gallery), then the new ones, up to maxSelectNum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = sPending;
        Context context = sAppContext;
        if (model != null && model.isMultiple() && model.getSelected() != null) {
            result.addAll(model.getSelected());
        }
        if (data == null || context == null) {
            return result;
        }
        List<File> files = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                File f = copyToCache(context, clip.getItemAt(i).getUri(), model);
                if (f != null) {
                    files.add(f);
                }
            }
        } else if (data.getData() != null) {
            File f = copyToCache(context, data.getData(), model);
            if (f != null) {
                files.add(f);
            }
        } else {
            Bundle extras = data.getExtras();
            Object thumb = extras != null ? extras.get("data") : null;
            if (thumb instanceof Bitmap) {
                File f = saveBitmap(context, (Bitmap) thumb, model);
                if (f != null) {
                    files.add(f);
                }
            }
        }
        int max = model == null ? Integer.MAX_VALUE
                : model.isMultiple() ? model.getMaxSelectNum() : 1;
        if (model != null && !model.isMultiple()) {
            result.clear();
        }
        for (File file : files) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            if (model != null && model.isCompress()) {
                File out = model.isImage() ? PictureSelectionModel.compress(context, file, model) : null;
                media.setCompressPath(out != null ? out.getAbsolutePath() : file.getAbsolutePath());
                media.setCompressed(true);
            }
            result.add(media);
        }
        return result;
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    static File newCacheFile(Context context, String prefix, String suffix) {
        return new File(cacheDir(context), prefix + System.currentTimeMillis() + "_"
                + (int) (Math.random() * 10000) + suffix);
    }

    private static File copyToCache(Context context, Uri uri, PictureSelectionModel model) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String suffix = model != null && !model.isImage() ? ".mp4" : model != null ? model.getSuffix() : ".jpg";
        File out = newCacheFile(context, "pick_", suffix);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out;
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }

    private static File saveBitmap(Context context, Bitmap bitmap, PictureSelectionModel model) {
        File out = newCacheFile(context, "camera_", model != null ? model.getSuffix() : ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(out.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 100, os);
            return out;
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
