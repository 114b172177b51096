/*
 * Uploads local files to the file server as multipart POST requests through a Retrofit service
 * built on the file-upload URL rather than the general base URL. uploadPicture sends one file as a
 * single part named "file". uploadFile and uploadFileByOss turn a list of paths into a part map,
 * so that several files can share that same form name. uploadFileByOss first resolves each entry,
 * which may be a content Uri, to a filesystem path, skips files that do not exist, and adds the
 * query parameter path=img.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import android.net.Uri;
import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UploadPictureEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;
import com.obtalio.tbcommon.utils.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class FileServiceProvider extends BaseServiceProvider<FileServiceProvider.ApiFileService> {

    public FileServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getFileUploadUrl(), okHttpClient, ApiFileService.class);
    }

    public Observable<UploadPictureEntity> uploadPicture(File file) {

        //创建RequestBody，通过RequestBody.create方法，第一个参数是上传类型，第二个参数是上传的文件。
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //MultipartBody.Part的表单字段名为file，值为文件名和文件内容
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return service.uploadPicture(parts);
    }

    public Observable<CommonEntity<List<FileBean>>> uploadFile(List<String> filePath) {
        // An IdentityHashMap does not keep insertion order, so the parts may reach the server in a
        // different order from the filePath list.
        Map<String, RequestBody> fileMap = new IdentityHashMap<>();
        for (String path : filePath) {
            File f = new File(path);
            //RequestBody.create(MediaType mediaType, File file)
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
            // Retrofit writes each PartMap key into `form-data; name="<key>"`, so this key yields
            // `name="file"; filename="a.jpg"`. Two paths with the same file name give equal
            // keys, and the identity map keeps both as separate parts.
            fileMap.put("file\"; filename=\"" + f.getName(), requestBody);
        }
        return service.uploadFile(fileMap);
    }

    public Observable<CommonEntity<List<FileBean>>> uploadFileByOss(List<String> filePath) {
        Map<String, RequestBody> fileMap = new IdentityHashMap<>();
        for (String path : filePath) {

            // Each entry is parsed as a Uri and handed to FileUtils.getPath. When that returns
            // null or an empty string, the raw entry is used as a plain file path instead.
            String filePath2 = FileUtils.getPath( Utils.getContext(), Uri.parse(path));

            File f ;
            if (TextUtils.isEmpty(filePath2)) {
                f = new File(path);
            }else {
                f = new File(filePath2);
            }
            // Missing files are dropped without any error, so the response can describe fewer
            // files than the caller passed in.
            if (!f.exists()) {
                continue;
            }

            //RequestBody.create(MediaType mediaType, File file)
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
            fileMap.put("file\"; filename=\"" + f.getName(), requestBody);
        }
        // The extra argument becomes the query string ?path=img on the OSS endpoint. The part map
        // has the same shape as in uploadFile.
        return service.uploadFileByOss(fileMap, "img");
    }


    public interface ApiFileService {

        @Multipart
        @POST("fileserver/file/uploadFile")
        Observable<UploadPictureEntity> uploadPicture(@Part MultipartBody.Part file);

        @Multipart
        @POST("fileserver/file/uploadFile")
        Observable<CommonEntity<List<FileBean>>> uploadFile(@PartMap Map<String, RequestBody> fileMap);

        /**
         * Same part-map shape as uploadFile, but sent to the OSS route and carrying a path query
         * parameter.
         */
        @Multipart
        @POST("fileserver/oss/uploadFile")
        Observable<CommonEntity<List<FileBean>>> uploadFileByOss(@PartMap Map<String, RequestBody> fileMap, @Query("path") String path);
    }
}
