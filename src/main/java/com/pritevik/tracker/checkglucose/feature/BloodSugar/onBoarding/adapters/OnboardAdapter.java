package com.pritevik.tracker.checkglucose.feature.BloodSugar.onBoarding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.ViewholderOnboardingItemBinding;

/**
 * The three onboarding pages: one picture each. Titles and texts are shown by the activity.
 */
public class OnboardAdapter extends PagerAdapter {
    private final Context context;
    private final int[] images = {R.drawable.onboarding1, R.drawable.onboarding2, R.drawable.onboarding3};

    public OnboardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewholderOnboardingItemBinding binding = ViewholderOnboardingItemBinding.inflate(LayoutInflater.from(context), container, false);
        binding.ivOnboarding.setImageResource(images[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
