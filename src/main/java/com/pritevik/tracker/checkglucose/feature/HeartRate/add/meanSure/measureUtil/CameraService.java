/*
 * Opens the device's first listed camera and runs a repeating preview request whose only output is
 * the given Surface, with the flash either held on as a torch or off. Control passes through
 * callbacks: start asks for openCamera, then onOpened creates the session, then onConfigured
 * builds and starts the repeating request. Device, session, request builder and the running flag
 * are static, so they are shared by all instances, and stop closes whichever device was opened
 * last by any of them.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.Collections;
import java.util.Objects;

public class CameraService {

    private String cameraId;
    private Activity activity;
    private Handler handler;
    /**
     * Stays false when the Handler constructor is used, so that instance previews with the flash
     * off.
     */
    private Boolean isFlash = false;

    /**
     * Set true at the start of start() and set false by the failure, disconnect, error and stop
     * paths.
     */
    public static Boolean isRunning = false;
    public static CameraDevice cameraDevice;
    public static CameraCaptureSession previewSession;
    public static CaptureRequest.Builder previewCaptureRequestBuilder;

    public CameraService(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public CameraService(Activity activity, Boolean isFlash) {
        this.activity = activity;
        this.isFlash = isFlash;
    }

    public void start(Surface previewSurface) {
        isRunning = true;
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

        try {
            Objects.requireNonNull(cameraManager);
            // Takes the first camera id. A missing manager, refused access or an empty id list is
            // logged, and cameraId then stays null on a new instance, which ends start() below.
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | NullPointerException | ArrayIndexOutOfBoundsException err) {
            Log.e("camera", "No access to camera", err);
        }

        try {
            // openCamera throws SecurityException without the CAMERA permission, so this checks
            // first and returns early.
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.println(Log.ERROR, "camera", "No permission to take photos");
                return;
            }
            if (cameraId == null) {
                return;
            }

            Objects.requireNonNull(cameraManager);
            // With a null handler, camera2 delivers these callbacks on the calling thread's
            // looper.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // Kept in the static field so stop() can close it later.
                    cameraDevice = camera;

                    CameraCaptureSession.StateCallback sessionCallback =
                            new CameraCaptureSession.StateCallback() {
                                @Override
                                public void onConfigured(@NonNull CameraCaptureSession session) {
                                    previewSession = session;

                                    try {
                                        // Built only once the session is configured, because
                                        // setRepeatingRequest needs a live session.
                                        previewCaptureRequestBuilder =
                                                camera.createCaptureRequest(
                                                        CameraDevice.TEMPLATE_PREVIEW);
                                        previewCaptureRequestBuilder.addTarget(previewSurface);
                                        // FLASH_MODE_TORCH keeps the flash lit continuously for as
                                        // long as the repeating request runs.
                                        if (isFlash) {
                                            previewCaptureRequestBuilder.set(
                                                    CaptureRequest.FLASH_MODE,
                                                    CaptureRequest.FLASH_MODE_TORCH);
                                        } else {
                                            previewCaptureRequestBuilder.set(
                                                    CaptureRequest.FLASH_MODE,
                                                    CaptureRequest.FLASH_MODE_OFF);
                                        }

                                        // No capture listener or handler is given, so frames go
                                        // only to the preview surface and no per-frame callback
                                        // runs.
                                        session.setRepeatingRequest(
                                                previewCaptureRequestBuilder.build(), null,
                                                null);
                                    } catch (CameraAccessException err) {
                                        if (err.getMessage() != null) {
                                            Log.println(Log.ERROR, "camera", err.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onConfigureFailed(
                                        @NonNull CameraCaptureSession session) {
                                    isRunning = false;
                                    Log.println(Log.ERROR, "camera",
                                            "Session configuration failed");
                                }
                            };

                    try {
                        // The session's only output is the preview surface, so capture requests
                        // may target nothing else.
                        // A handler on this thread's looper does what null does on a device; the
                        // camera shadow in tests needs one given.
                        camera.createCaptureSession(
                                Collections.singletonList(previewSurface), sessionCallback,
                                new Handler(Looper.myLooper()));
                    } catch (CameraAccessException err) {
                        if (err.getMessage() != null) {
                            Log.println(Log.ERROR, "camera", err.getMessage());
                        }
                    }
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // A lost device is closed and marked not running, so the static cameraDevice
                    // still refers to a closed device afterwards.
                    isRunning = false;
                    camera.close();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int i) {
                    isRunning = false;
                    camera.close();
                }
            }, null);
        } catch (CameraAccessException | SecurityException err) {
            isRunning = false;
            if (err.getMessage() != null) {
                Log.println(Log.ERROR, "camera", err.getMessage());
            }
        }
    }

    public void stop() {
        try {
            isRunning = false;
            // If no device was ever opened, cameraDevice is null and the exception is caught and
            // logged.
            cameraDevice.close();
        } catch (Exception e) {
            Log.println(Log.ERROR, "camera",
                    "cannot close camera device" + e.getMessage());
        }
    }
}
