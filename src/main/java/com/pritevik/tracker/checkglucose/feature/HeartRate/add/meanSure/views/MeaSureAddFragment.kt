package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureRequest
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup

import com.pritevik.tracker.checkglucose.Base.BaseFragment
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.databinding.FragmentMeasureAddBinding
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil.CameraService
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil.OutputAnalyzer

class MeaSureAddFragment : BaseFragment<FragmentMeasureAddBinding>() {
    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeasureAddBinding {
        return FragmentMeasureAddBinding.inflate(inflater, container, false)
    }

    val analyzer = OutputAnalyzer()
    private var cameraService: CameraService? = null
    private var previewSurface: Surface? = null
    private var toneGenerator: ToneGenerator? = null
    private var isFlash = true
    private var isSound = true
    private var finished = false
    private var howTo: CharSequence = ""

    override fun initView() {
        howTo = binding.tvHowtoMeasure.text
        binding.tvMeasureProgress.text = "0%"
        binding.cameraView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                startCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                stopCamera()
                return true
            }

            // Every new preview frame is scaled down and analysed.
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                binding.cameraView.getBitmap(FRAME_SIZE, FRAME_SIZE)?.let {
                    onFrame(it, SystemClock.elapsedRealtime())
                }
            }
        }
        showToggles()
    }

    override fun dataObservable() {
    }

    override fun viewListener() {
        binding.btnFlash.setOnClickListener {
            isFlash = !isFlash
            showToggles()
            // Switches the torch on the running preview.
            val builder = CameraService.previewCaptureRequestBuilder
            if (CameraService.isRunning && builder != null) {
                try {
                    builder.set(
                        CaptureRequest.FLASH_MODE,
                        if (isFlash) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                    )
                    CameraService.previewSession.setRepeatingRequest(builder.build(), null, null)
                } catch (e: Exception) {
                    Log.e("camera", "cannot switch the torch", e)
                }
            }
        }
        binding.btnSound.setOnClickListener {
            isSound = !isSound
            showToggles()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.cameraView.isAvailable) {
            startCamera()
        }
    }

    override fun onPause() {
        stopCamera()
        super.onPause()
    }

    override fun onDestroy() {
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }

    fun onFrame(frame: Bitmap, timeMillis: Long) {
        if (finished) {
            return
        }
        val state = analyzer.addFrame(frame, timeMillis)
        binding.tvMeasureProgress.text = "${analyzer.progress}%"
        if (analyzer.bpm > 0) {
            binding.tvHeartRate.text = analyzer.bpm.toString()
        }
        when (state) {
            OutputAnalyzer.State.DONE -> showResult(analyzer.bpm)
            // A no-finger message stays until the next beat shows the finger is back.
            OutputAnalyzer.State.BEAT -> beat()
            OutputAnalyzer.State.TOO_DARK -> binding.tvHowtoMeasure.setText(R.string.measure_too_dark)
            OutputAnalyzer.State.TOO_BRIGHT -> binding.tvHowtoMeasure.setText(R.string.measure_too_bright)
            OutputAnalyzer.State.NO_PULSE -> binding.tvHowtoMeasure.setText(R.string.measure_no_pulse)
            OutputAnalyzer.State.MEASURING -> {}
        }
    }

    private fun beat() {
        binding.tvHowtoMeasure.text = howTo
        binding.ivHeart.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            binding.ivHeart.animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
        if (isSound) {
            if (toneGenerator == null) {
                toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
            }
            toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 80)
        }
    }

    private fun showResult(bpm: Int) {
        finished = true
        stopCamera()
        startActivity(
            Intent(requireContext(), MeaSureResultActivity::class.java).putExtra("RESULT_MEASURE", bpm)
        )
        requireActivity().finish()
    }

    private fun startCamera() {
        if (cameraService != null || finished) {
            return
        }
        analyzer.reset()
        previewSurface = Surface(binding.cameraView.surfaceTexture)
        cameraService = CameraService(requireActivity(), isFlash).apply { start(previewSurface) }
    }

    private fun stopCamera() {
        cameraService?.stop()
        cameraService = null
        previewSurface?.release()
        previewSurface = null
    }

    private fun showToggles() {
        binding.ivFlash.alpha = if (isFlash) 1f else 0.4f
        binding.ivSound.alpha = if (isSound) 1f else 0.4f
    }

    companion object {
        const val FRAME_SIZE = 64
    }
}
