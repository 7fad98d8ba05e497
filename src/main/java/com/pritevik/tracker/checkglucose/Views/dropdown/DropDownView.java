/*
 * A custom header view that shows a selected label and, when tapped, toggles a RecyclerView list
 * of DropDownModel options beneath it. The constructor inflates the layout, applies one of two
 * visual styles from XML attributes, builds the list adapter and wires the header toggle. Callers
 * register an OnFilterChose listener with addOnChoseCategory and supply options with addData. The
 * listener must be set before the user taps, because both the header click and item clicks call it
 * directly. Picking an item goes through setFilter, which sets the isChose flags that
 * getFilterSelected reads back.
 */
package com.pritevik.tracker.checkglucose.Views.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.dropdown.adapter.DropdownAdapter;
import com.pritevik.tracker.checkglucose.models.DropDownModel;

import java.util.ArrayList;
import java.util.Objects;

public class DropDownView extends ConstraintLayout {
    TextView tvFilter,tvStatus;
    ImageView ivFilter,ivEnd;
    RecyclerView rcvFilter;
    OnFilterChose click;
    ArrayList<DropDownModel> items;
    DropdownAdapter adapter;
    ConstraintLayout filterView;

    /**
     * Tracks whether the option list is showing. The header toggle flips it, while item picks and
     * turnOffCategories reset it, so it must change together with every visibility change of
     * rcvFilter.
     */
    Boolean isDropDown = false;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_dropdown,this);
        tvFilter = findViewById(R.id.tv_fillter);
        tvStatus = findViewById(R.id.txt_status);
        ivFilter = findViewById(R.id.iv_filter);
        ivEnd = findViewById(R.id.ic_fillter_arrow_end);
        filterView = findViewById(R.id.filler_view);
        rcvFilter = findViewById(R.id.rcv_filter_category);

        // Index 0 of the styleable holds the header label and index 1 the style. An unset style
        // reads as 0, which is NORMAL's ordinal.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownView, 0, 0);
        String name = a.getString(0);
        if (name != null && !name.isEmpty())
            tvFilter.setText(name);

        // The NORMAL style hides the status text, shows the filter icon and uses 8dp vertical
        // padding (16px at density 2.0) with the blue colors and arrow.
        if(a.getInt(1,0) == Type.NORMAL.ordinal()){
            tvStatus.setVisibility(GONE);
            ivFilter.setVisibility(VISIBLE);
            int padding =  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            filterView.setPadding(0,padding,0,padding);

            filterView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_filter));
            tvFilter.setTextColor(AppCompatResources.getColorStateList(context,R.color.color_2a87e4));
            ivEnd.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_arrow_down_blue));
        }else if(a.getInt(1,0) == Type.STATUS.ordinal()){
            tvStatus.setVisibility(VISIBLE);
            ivFilter.setVisibility(GONE);
            int padding =  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            filterView.setPadding(0,padding,0,padding);

            filterView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_fillter_stroke));
            tvFilter.setTextColor(AppCompatResources.getColorStateList(context,R.color.color_333333));
            ivEnd.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_arrow_down_dblue));
        }

        setUpData(context);
        viewListener();

        // Recycled only after every attribute read, since a TypedArray can't be read once
        // recycled.
        a.recycle();
    }

    /**
     * Attaches the adapter with an item handler that marks the picked item, collapses the list and
     * only then reports the pick through the listener.
     */
    public void setUpData(Context context) {
        rcvFilter.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DropdownAdapter(context,items, model -> {
            setFilter(model.id);
            isDropDown = false;
            rcvFilter.setVisibility(GONE);
            click.onClick(model);
        });
        rcvFilter.setAdapter(adapter);
    }

    /**
     * Stores the options and shows the first one's name in the header, so an empty list throws on
     * get(0). This method sets no isChose flags itself.
     */
    public void addData(ArrayList<DropDownModel> data){
        this.items = data;
        tvFilter.setText(items.get(0).name);
        adapter.notifyDataSetChanged();
    }

    private void viewListener() {
        // onViewClick fires before the toggle, so the listener runs while the list is still in its
        // old state. The first tap shows the list because isDropDown starts false.
        filterView.setOnClickListener(view -> {
            click.onViewClick();
            if(!isDropDown)
            rcvFilter.setVisibility(VISIBLE);
            else
                rcvFilter.setVisibility(GONE);
            isDropDown=!isDropDown;
        });
    }

    /**
     * Ids are compared with Objects.equals, so two null ids match. Each matching item is marked
     * and its name put in the header, every other item is cleared, and each row is refreshed.
     */
    public void setFilter(String id){
        for (DropDownModel item : items) {
            if (Objects.equals(item.id, id)){
                item.isChose = true;
                tvFilter.setText(item.name);
            } else
                item.isChose = false;
            adapter.notifyItemChanged(items.indexOf(item));
        }
    }

    public void turnOffCategories(){
        rcvFilter.setVisibility(GONE);
        isDropDown= false;
    }


    /**
     * Picks one of three strings by count. Counts 0 and 1 have their own texts, and any other
     * count is formatted in; for example, count 5 fills the all_type_record string with "5".
     */
    public void setRecordHistory(String name, int count){
        String x;
        if (count == 1)
            x = getContext().getString(R.string.all_type_one_record);
        else if (count == 0)
            x = getContext().getString(R.string.all_type_no_record);
        else
            x = getContext().getString(R.string.all_type_record, String.valueOf(count));

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"sourcesanspro_light.ttf");

        // Name followed by the record count, the count shown in a lighter, smaller font
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(name);

        ssBuilder.append(" ");
        ssBuilder.append(x);

        // Both spans cover only the count text. For name "All" and a 9-character x, the builder is
        // 13 long, so the range is 4 to 13.
        ssBuilder.setSpan(
                new CustomTypefaceSpan("font",typeface),
                ssBuilder.length()-x.length(), // start
                ssBuilder.length(), // end
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );

        ssBuilder.setSpan(
                new RelativeSizeSpan(0.9f), // 90% the size of default
                ssBuilder.length()-x.length(), // start
                ssBuilder.length(), // end
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );

        tvFilter.setText(ssBuilder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Scans the whole list, so if several items are marked the last one wins. Returns null when
     * none is marked.
     */
    public DropDownModel getFilterSelected() {
        DropDownModel result = null;
        if (!items.isEmpty()){
            for (DropDownModel item : items) {
                if (item.isChose)
                    result = item;
            }
        }
        return result;
    }


    public enum Type{
        NORMAL,STATUS
    }
    public interface OnFilterChose{
        void onClick(DropDownModel type);
        void onViewClick();
    }

    public void addOnChoseCategory(OnFilterChose listener){
        click = listener;
    }
}
