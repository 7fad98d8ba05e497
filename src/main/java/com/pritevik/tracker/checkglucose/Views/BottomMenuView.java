/*
 * Custom bottom navigation bar that inflates its own layout, wires five click targets and restyles
 * four tabs. A tab click first highlights that tab through selectScreen, then reports an Action to
 * the listener supplied via addListener(Context, OnMenuClick). The add button reports ADD_TRACKER
 * without changing the highlight. The listener must be set before the first click, because every
 * handler calls it without a null check. selectScreen can also be called directly to sync the
 * highlight without firing any callback.
 */
package com.pritevik.tracker.checkglucose.Views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.tracker.checkglucose.R;

public class BottomMenuView extends ConstraintLayout {
    /**
     * The add button is itself the image, whereas the four tabs are container views whose icon and
     * label are the separate children below.
     */
    private ImageView btnAddTracker;
    private View btnTracker;
    private View btnHistory;
    private View btnRecommend;
    private View btnSettings;

    private ImageView ivTracker;
    private ImageView ivHistory;
    private ImageView ivRecommend;
    private ImageView ivSettings;

    private TextView tvTracker;
    private TextView tvHistory;
    private TextView tvRecommend;
    private TextView tvSettings;
    /**
     * Used to resolve colors and drawables. addListener(Context, OnMenuClick) may replace the
     * constructor's context.
     */
    private Context context;

    public BottomMenuView(Context context) {
        super(context);
        this.context = context;
        initView(context,null);
    }

    public BottomMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search those children.
        inflater.inflate(R.layout.layout_bottom_menu, this);

        btnAddTracker = findViewById(R.id.ic_add_tracker);

        btnTracker = findViewById(R.id.btn_tracker);
        btnHistory = findViewById(R.id.btn_history);
        btnRecommend = findViewById(R.id.btn_recommend);
        btnSettings = findViewById(R.id.btn_setting);

        ivTracker = findViewById(R.id.iv_tracker);
        ivHistory = findViewById(R.id.iv_history);
        ivRecommend = findViewById(R.id.iv_recommend);
        ivSettings = findViewById(R.id.iv_settings);

        tvTracker = findViewById(R.id.tv_tracker);
        tvHistory = findViewById(R.id.tv_history);
        tvRecommend = findViewById(R.id.tv_recommend);
        tvSettings = findViewById(R.id.tv_settings);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView, 0, 0);

        addListener();
        typedArray.recycle();
    }

    private void addListener() {
        // Only the add button skips selectScreen, so the highlighted tab stays on whichever screen
        // was already showing.
        btnAddTracker.setOnClickListener(view -> onMenuClick.onClick(Action.ADD_TRACKER));

        // Because selectScreen runs before the callback, the bar is restyled even if the listener
        // throws.
        btnTracker.setOnClickListener(view -> {
            selectScreen(ScreenTag.TRACKER);
            onMenuClick.onClick(Action.OPEN_TRACKER);
        });
        btnHistory.setOnClickListener(view -> {
            selectScreen(ScreenTag.HISTORY);
            onMenuClick.onClick(Action.OPEN_HISTORY);
        });
        btnRecommend.setOnClickListener(view -> {
            selectScreen(ScreenTag.RECOMMEND);
            onMenuClick.onClick(Action.OPEN_RECOMMEND);
        });
        btnSettings.setOnClickListener(view -> {
            selectScreen(ScreenTag.SETTINGS);
            onMenuClick.onClick(Action.OPEN_SETTING);
        });
    }

    /**
     * Each case gives the chosen tab color_004487 text and its selected icon, and gives the other
     * three color_888888 text and their unselected icons. For example, HISTORY sets tvHistory to
     * color_004487 with ic_history, while tracker, recommend and settings get grey labels and
     * unselected icons.
     */
    public void selectScreen(ScreenTag view) {
        switch (view){
            case TRACKER:
                tvTracker.setTextColor(getColor(R.color.color_004487));
                tvHistory.setTextColor(getColor(R.color.color_888888));
                tvRecommend.setTextColor(getColor(R.color.color_888888));
                tvSettings.setTextColor(getColor(R.color.color_888888));

                ivTracker.setImageDrawable(getDrawable(R.drawable.ic_tracker));
                ivHistory.setImageDrawable(getDrawable(R.drawable.ic_history_unselected));
                ivRecommend.setImageDrawable(getDrawable(R.drawable.ic_recommen_unselected));
                ivSettings.setImageDrawable(getDrawable(R.drawable.ic_setting_unselect));
                break;
            case HISTORY:
                tvTracker.setTextColor(getColor(R.color.color_888888));
                tvHistory.setTextColor(getColor(R.color.color_004487));
                tvRecommend.setTextColor(getColor(R.color.color_888888));
                tvSettings.setTextColor(getColor(R.color.color_888888));

                ivTracker.setImageDrawable(getDrawable(R.drawable.ic_tracker_unselect));
                ivHistory.setImageDrawable(getDrawable(R.drawable.ic_history));
                ivRecommend.setImageDrawable(getDrawable(R.drawable.ic_recommen_unselected));
                ivSettings.setImageDrawable(getDrawable(R.drawable.ic_setting_unselect));
                break;
            case RECOMMEND:
                tvTracker.setTextColor(getColor(R.color.color_888888));
                tvHistory.setTextColor(getColor(R.color.color_888888));
                tvRecommend.setTextColor(getColor((R.color.color_004487))) ;
                tvSettings.setTextColor(getColor(R.color.color_888888));

                ivTracker.setImageDrawable(getDrawable(R.drawable.ic_tracker_unselect));
                ivHistory.setImageDrawable(getDrawable(R.drawable.ic_history_unselected));
                ivRecommend.setImageDrawable(getDrawable(R.drawable.ic_recommen));
                ivSettings.setImageDrawable(getDrawable(R.drawable.ic_setting_unselect));
                break;
            case SETTINGS:
                tvTracker.setTextColor(getColor(R.color.color_888888));
                tvHistory.setTextColor(getColor(R.color.color_888888));
                tvRecommend.setTextColor(getColor(R.color.color_888888));
                tvSettings.setTextColor(getColor(R.color.color_004487));

                ivTracker.setImageDrawable(getDrawable(R.drawable.ic_tracker_unselect));
                ivHistory.setImageDrawable(getDrawable(R.drawable.ic_history_unselected));
                ivRecommend.setImageDrawable(getDrawable(R.drawable.ic_recommen_unselected));
                ivSettings.setImageDrawable(getDrawable(R.drawable.ic_setting));
                break;
        }
    }

    /**
     * Package-private and null until addListener(Context, OnMenuClick) runs. Any click before then
     * throws NullPointerException.
     */
    OnMenuClick onMenuClick;
    public interface OnMenuClick {
        void onClick(Action action);
    }

    public enum ScreenTag {
        TRACKER, HISTORY, RECOMMEND, SETTINGS
    }

    /**
     * ScreenTag names the four highlightable tabs, while Action adds ADD_TRACKER, which has no tab
     * of its own.
     */
    public enum Action {
        ADD_TRACKER, OPEN_TRACKER, OPEN_HISTORY, OPEN_RECOMMEND, OPEN_SETTING
    }

    /**
     * Unlike the private no-argument addListener, this overload only stores the context and
     * callback. The click handlers were registered in the constructor and read onMenuClick on each
     * click, so calling this again swaps the listener for all five buttons.
     */
    public void addListener(Context context, OnMenuClick onMenuClick){
        this.context = context;
        this.onMenuClick = onMenuClick;
    }

    /**
     * Returns a ColorStateList rather than an int, in the form TextView.setTextColor accepts.
     * Colors resolve through AppCompatResources using the stored context.
     */
    private ColorStateList getColor(int idColor) {
        return AppCompatResources.getColorStateList(context, idColor);
    }
    private Drawable getDrawable(int idDrawable) {
        return AppCompatResources.getDrawable(context, idDrawable);
    }
}
