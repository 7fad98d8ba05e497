package com.pritevik.tracker.checkglucose.dialog.rate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.pritevik.tracker.checkglucose.databinding.DialogRatingAppBinding;

/**
 * Star-rating prompt. "Rate us" sends 4-5 stars to the store review (rating) and fewer stars to
 * the feedback mail (send); "Not now" calls later; back or an outside touch calls cancel. The
 * callbacks decide when the dialog closes.
 */
public class RatingDialog extends Dialog {
    private DialogRatingAppBinding binding;
    private OnPress onPress;

    public interface OnPress {
        void send();

        void rating();

        void later();

        void cancel();
    }

    public RatingDialog(Context context) {
        super(context);
    }

    public void init(OnPress onPress) {
        this.onPress = onPress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRatingAppBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Rating is only possible once at least one star is chosen.
        binding.btnRateUs.setEnabled(binding.rtb.getRating() > 0);
        binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                binding.btnRateUs.setEnabled(rating > 0));
        binding.btnRateUs.setOnClickListener(v -> {
            if (getRating() >= 4) {
                onPress.rating();
            } else {
                onPress.send();
            }
        });
        binding.btnNotNow.setOnClickListener(v -> onPress.later());
        setOnCancelListener(dialog -> onPress.cancel());
    }

    /**
     * Number of stars chosen (0 before any choice).
     */
    public int getRating() {
        return (int) binding.rtb.getRating();
    }
}
