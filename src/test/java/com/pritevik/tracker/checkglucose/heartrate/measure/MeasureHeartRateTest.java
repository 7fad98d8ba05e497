/*
 * Drives camera pulse measurement under Robolectric. A fake camera is registered, and frames are
 * fed straight into MeaSureAddFragment.onFrame as solid-colour bitmaps with timestamps chosen by
 * the test. The result intent is then followed to the result screen and the history list. Each
 * test starts from a stopped CameraService and an empty heart-rate table. One 4×4 bitmap is reused
 * for every frame and recoloured before each call, so a frame holds only until the next one is
 * made.
 */
package com.pritevik.tracker.checkglucose.heartrate.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.view.TextureView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.DialogAddHr;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil.CameraService;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views.MeaSureActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views.MeaSureAddFragment;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views.MeaSureResultActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/** Heart rate measured with the camera: from the heart-rate screen's add dialog to the saved reading. */
@RunWith(RobolectricTestRunner.class)
public class MeasureHeartRateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by pulse() and the solid-colour frames; any frame is overwritten by the next
     * eraseColor.
     */
    private final Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        DataBaseManager.INSTANCE.initHeartRateDataBase(app);
        for (HeartRateEntity e : DataBaseManager.INSTANCE.getAllHeartRate()) {
            DataBaseManager.INSTANCE.deleteHeartRate(e);
        }
        SharePrefUtils.putBoolean(app, "ATTENTION_ON", false);
        SharePrefUtils.putBoolean(app, "IS_SET_ALARM_FIRST", false);
        // Resets CameraService's static flags so isRunning and the request builder reflect only
        // this test's camera.
        CameraService.isRunning = false;
        CameraService.previewCaptureRequestBuilder = null;
        // Registers camera id "0" with default characteristics so CameraManager has a device to
        // open.
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    @Test
    public void measuresAPulseOf72AndSavesItToHistory() {
        MainHeartRateActivity main = Robolectric.buildActivity(MainHeartRateActivity.class).setup().get();
        main.findViewById(R.id.iv_add_new_heart_rate).performClick();
        ((DialogAddHr) ShadowDialog.getLatestDialog()).getBinding().btnAddMeasure.performClick();
        // Granted before MeaSureActivity is built, so tapping the heart starts measuring instead
        // of requesting permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MeaSureActivity measure = Robolectric.buildActivity(MeaSureActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MeaSureAddFragment fragment = startMeasuring(measure);

        // The preview surface comes up: the camera opens with the torch, btnFlash switches it.
        TextureView camera = fragment.getBinding().cameraView;
        // A SurfaceTexture is set by hand and the listener called directly, as happens when a real
        // view's surface becomes available at 64×64.
        camera.setSurfaceTexture(new SurfaceTexture(0));
        camera.getSurfaceTextureListener().onSurfaceTextureAvailable(camera.getSurfaceTexture(), 64, 64);
        // Gives the camera-open callbacks time to run before the torch state is read.
        idle();
        assertTrue(CameraService.isRunning);
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) CameraService.previewCaptureRequestBuilder.get(CaptureRequest.FLASH_MODE));
        fragment.getBinding().btnFlash.performClick();
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) CameraService.previewCaptureRequestBuilder.get(CaptureRequest.FLASH_MODE));

        // One frame every 40 ms, or 25 per second, for at most 16 s (401 frames). The loop stops
        // early once the activity finishes after starting the result screen.
        for (long t = 0; t <= 16000 && !measure.isFinishing(); t += 40) {
            fragment.onFrame(pulse(t), t);
        }
        assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());
        Intent result = shadowOf(measure).getNextStartedActivity();
        int bpm = result.getIntExtra("RESULT_MEASURE", 0);
        // A delta of 2 accepts 70 to 74 bpm for the 72 bpm input.
        assertEquals(72, bpm, 2);
        assertEquals(bpm + "", ((TextView) fragment.getView().findViewById(R.id.tv_heart_rate)).getText().toString());

        // The result intent carries RESULT_MEASURE into the result screen, whose save button
        // writes the reading.
        MeaSureResultActivity saved = Robolectric.buildActivity(MeaSureResultActivity.class, result).setup().get();
        saved.findViewById(R.id.btn_save).performClick();
        List<HeartRateEntity> all = DataBaseManager.INSTANCE.getAllHeartRate();
        assertEquals(1, all.size());
        assertEquals(bpm, (int) all.get(0).getValue());

        MainHeartRateActivity back = Robolectric.buildActivity(MainHeartRateActivity.class,
                shadowOf(saved).getNextStartedActivity()).setup().get();
        ((ViewPager) back.findViewById(R.id.main_view_pager)).setCurrentItem(1);
        idle();
        RecyclerView rows = back.findViewById(R.id.rcv_history);
        // Forces a layout so the RecyclerView creates its first row; without it getChildAt(0) is
        // null.
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(bpm + "", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_hr_value)).getText().toString());
    }

    @Test
    public void aFrameWithoutFingerRestartsTheCount() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MeaSureAddFragment fragment = startMeasuring(Robolectric.buildActivity(MeaSureActivity.class).setup().get());
        TextView progress = fragment.getView().findViewById(R.id.tv_measure_progress);
        TextView howTo = fragment.getView().findViewById(R.id.tv_howto_measure);
        // Each pair is a frame colour and the message it must show: black for too dark, white for
        // too bright.
        int[][] cases = {{Color.BLACK, R.string.measure_too_dark}, {Color.WHITE, R.string.measure_too_bright}};
        for (int[] c : cases) {
            // Six seconds of pulse frames (151 calls) bring progress to 40%. On the second pass
            // time restarts at 0, so 40% again shows the count was reset.
            for (long t = 0; t <= 6000; t += 40) {
                fragment.onFrame(pulse(t), t);
            }
            assertEquals("40%", progress.getText().toString());
            frame.eraseColor(c[0]);
            // A single bad frame after good ones must show its message and drop progress back to
            // 0%.
            fragment.onFrame(frame, 6040);
            assertEquals(app.getString(c[1]), howTo.getText().toString());
            assertEquals("0%", progress.getText().toString());
        }
        // A steady red with no pulse for too long.
        frame.eraseColor(Color.rgb(150, 0, 0));
        for (long t = 0; t <= 5000; t += 40) {
            fragment.onFrame(frame, t);
        }
        assertEquals(app.getString(R.string.measure_no_pulse), howTo.getText().toString());
    }

    @Test
    public void refusedPermissionShowsTheMessageAndAGrantStartsMeasuring() {
        MeaSureActivity measure = Robolectric.buildActivity(MeaSureActivity.class).setup().get();
        // Denied first, then granted, on the same activity; each pass taps, answers and checks for
        // the measuring fragment.
        for (int answer : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            measure.findViewById(R.id.heart_container).performClick();
            // The toast appears on every tap while the camera permission is not held.
            assertEquals(app.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
            // The request code is taken from the last recorded request, so the answer matches what
            // the activity asked for.
            measure.onRequestPermissionsResult(shadowOf(measure).getLastRequestedPermission().requestCode,
                    new String[] {Manifest.permission.CAMERA}, new int[] {answer});
            idle();
            assertEquals(answer == PackageManager.PERMISSION_GRANTED,
                    measure.getSupportFragmentManager().findFragmentById(R.id.fr_measure) instanceof MeaSureAddFragment);
        }
    }

    private MeaSureAddFragment startMeasuring(MeaSureActivity measure) {
        // Measuring starts on tapping heart_container; the fragment is read from fr_measure after
        // the looper runs.
        measure.findViewById(R.id.heart_container).performClick();
        idle();
        return (MeaSureAddFragment) measure.getSupportFragmentManager().findFragmentById(R.id.fr_measure);
    }

    /** A fingertip frame whose red level rises and falls 72 times a minute. */
    private Bitmap pulse(long t) {
        // Red = 150 + 10·sin(2π·t·72/60000) swings between 140 and 160 with a period of 60000/72 ≈
        // 833 ms. For example, t = 0 gives 150 and t ≈ 208 gives 160.
        frame.eraseColor(Color.rgb((int) (150 + 10 * Math.sin(2 * Math.PI * t * 72 / 60000.0)), 0, 0));
        return frame;
    }

    private static void idle() {
        // Advances 500 ms, longer than the heart-rate base's 100 ms, so camera and fragment
        // callbacks have time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
