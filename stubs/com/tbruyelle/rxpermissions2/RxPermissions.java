// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not served by Maven Central.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks the system for runtime permissions through a headless fragment of the activity.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, then completes. Names already granted are emitted at once;
     * the others are requested from the user and emitted when the answer comes back.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> unGranted = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    unGranted.add(name);
                }
            }
            if (unGranted.isEmpty()) {
                emitter.onComplete();
            } else {
                getFragment().request(unGranted.toArray(new String[0]), emitter);
            }
        });
    }

    private PermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Holds each pending request by its request code until the system returns the answer.
     */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<String[]> names = new SparseArray<>();
        private final SparseArray<ObservableEmitter<Permission>> emitters = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            int requestCode = nextRequestCode++;
            names.put(requestCode, permissions);
            emitters.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            String[] requested = names.get(requestCode);
            ObservableEmitter<Permission> emitter = emitters.get(requestCode);
            if (requested == null) {
                return;
            }
            names.remove(requestCode);
            emitters.remove(requestCode);
            // The answer may come back in another order, or empty when the request was cancelled;
            // a name without an answer counts as denied.
            List<String> answered = Arrays.asList(permissions);
            for (String name : requested) {
                int index = answered.indexOf(name);
                boolean granted = index >= 0 && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            emitter.onComplete();
        }
    }
}
