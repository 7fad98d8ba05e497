/*
 * Finds the views of one recommendation card once, when the holder is built, so binding only sets
 * text, images, colours and the click handler on these public fields. The LinearLayout receives
 * both the card background and the tap listener.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemRecommendViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitleRecommend, tvRecommend, btnSeemore;
    public ImageView imgItemRecommend;

    public LinearLayout layoutItemRecom;
    public ItemRecommendViewHolder(View itemView) {
        super(itemView);
        imgItemRecommend=itemView.findViewById(R.id.img_item_recommend);
        tvTitleRecommend=itemView.findViewById(R.id.tv_item_titlerecommend);
        tvRecommend=itemView.findViewById(R.id.tv_item_recommend);
        btnSeemore=itemView.findViewById(R.id.btn_seemore);

        layoutItemRecom=itemView.findViewById(R.id.layoutItemRecom);

    }
}
