/*
 * A six-tab blood-pressure filter bar in which each tab maps to one PressureType. Tapping a tab
 * highlights it, resets the other five, remembers the type and reports it to the listener. The
 * stored type is the last one chosen; getType returns it, and it starts as DEFAULT. The listener
 * must be registered with addOnFilterChose before any tap, because each click handler calls it
 * directly.
 */
package com.pritevik.tracker.checkglucose.Views.fillterBP;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.models.PressureType;

public class FilterBpView extends ConstraintLayout {
    private TextView allType,normalBp,elevate,high1,high2,hyper;
    /**
     * The shared selected-tab background plus the selected and unselected text colors, loaded once
     * in initView and applied by choseType.
     */
    private Drawable bgSelect;
    private ColorStateList textColor,textSelectColor;
    private PressureType type;

    OnFilterChose listener;

    public FilterBpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_filter_view, this);

        allType = findViewById(R.id.tv_all_type);
        normalBp = findViewById(R.id.tv_normal_bp);
        elevate = findViewById(R.id.tv_elevate_bp);
        high1 = findViewById(R.id.tv_state1_bp);
        high2 = findViewById(R.id.tv_state2_bp);
        hyper = findViewById(R.id.tv_hypertensive_bp);


        // Starts as DEFAULT, though no tab is highlighted until the first tap.
        type = PressureType.DEFAULT;
        bgSelect = AppCompatResources.getDrawable(getContext(),R.drawable.bg_0a64bp_conor_16);
        textSelectColor = AppCompatResources.getColorStateList(getContext(),R.color.white);
        textColor = AppCompatResources.getColorStateList(getContext(),R.color.color_5980A6);

        // Each handler lists the other five tabs explicitly, so adding a tab means adding it to
        // every one of these arrays.
        allType.setOnClickListener(view -> {
            choseType(allType,new TextView[]{normalBp,elevate,high1,high2,hyper});
            type = PressureType.DEFAULT;
            listener.onClick(PressureType.DEFAULT);
        });

        normalBp.setOnClickListener(view -> {
            choseType(normalBp,new TextView[]{allType,elevate,high1,high2,hyper});
            type = PressureType.NORMAL;
            listener.onClick(PressureType.NORMAL);
        });

        elevate.setOnClickListener(view -> {
            choseType(elevate,new TextView[]{normalBp,allType,high1,high2,hyper});
            type = PressureType.ElEVATED;
            listener.onClick(PressureType.ElEVATED);
        });

        high1.setOnClickListener(view -> {
            choseType(high1,new TextView[]{normalBp,elevate,allType,high2,hyper});
            type = PressureType.HIGH_STATE1;
            listener.onClick(PressureType.HIGH_STATE1);
        });

        high2.setOnClickListener(view -> {
            choseType(high2,new TextView[]{normalBp,elevate,high1,allType,hyper});
            type = PressureType.HIGH_STATE2;
            listener.onClick(PressureType.HIGH_STATE2);
        });

        hyper.setOnClickListener(view -> {
            choseType(hyper,new TextView[]{normalBp,elevate,high1,high2,allType});
            type = PressureType.HYPERTENSIVE;
            listener.onClick(PressureType.HYPERTENSIVE);
        });

    }


    /**
     * Highlights one tab and clears the rest. A null background removes the highlight entirely.
     */
    private void choseType(TextView tvSelect, TextView[] otherTv){
        tvSelect.setTextColor(textSelectColor);
        tvSelect.setBackground(bgSelect);
        for (TextView textView : otherTv) {
            textView.setTextColor(textColor);
            textView.setBackground(null);
        }
    }

    public PressureType getType() {
        return type;
    }


    public interface OnFilterChose{
        void onClick(PressureType type);
    }

    public void addOnFilterChose(OnFilterChose listener){
        this.listener = listener;
    }

}
