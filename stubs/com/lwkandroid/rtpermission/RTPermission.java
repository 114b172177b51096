/*
 * Stand-in for RTPermission (com.lwkandroid:RTPermissionLib, not served here): asks Android for
 * runtime permissions. Builder().permissions(...).start(activity, listener) checks which are
 * granted, requests the missing ones through a small headless fragment that receives the answer,
 * and then calls onAllGranted or onDeined (with the denied ones).
 */
package com.lwkandroid.rtpermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RTPermission {

    private static final String FRAGMENT_TAG = "rtpermission_request";
    private static final int REQUEST_CODE = 0x5254;

    private RTPermission() {
    }

    public static class Builder {

        private final List<String> mPermissions = new ArrayList<>();

        public Builder() {
        }

        public Builder permissions(String... permissions) {
            if (permissions != null) {
                mPermissions.addAll(Arrays.asList(permissions));
            }
            return this;
        }

        public void start(Activity activity, OnPermissionResultListener listener) {
            String[] all = mPermissions.toArray(new String[0]);
            if (activity == null) {
                return;
            }
            List<String> missing = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String p : all) {
                    if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                    }
                }
            }
            if (missing.isEmpty()) {
                if (listener != null) {
                    listener.onAllGranted(all);
                }
                return;
            }
            FragmentManager fm = activity.getFragmentManager();
            Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
            if (old != null) {
                fm.beginTransaction().remove(old).commitAllowingStateLoss();
            }
            RequestFragment fragment = new RequestFragment();
            fragment.mAll = all;
            fragment.mMissing = missing.toArray(new String[0]);
            fragment.mListener = listener;
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    /** Headless fragment that makes the request and receives its answer. */
    public static class RequestFragment extends Fragment {

        String[] mAll;
        String[] mMissing;
        OnPermissionResultListener mListener;
        private boolean mRequested;

        public RequestFragment() {
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!mRequested && mMissing != null) {
                mRequested = true;
                requestPermissions(mMissing, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length == 0 && mMissing != null) {
                // Request cancelled: nothing was granted.
                denied.addAll(Arrays.asList(mMissing));
            }
            OnPermissionResultListener listener = mListener;
            mListener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onAllGranted(mAll);
            } else {
                listener.onDeined(denied.toArray(new String[0]));
            }
        }
    }
}
