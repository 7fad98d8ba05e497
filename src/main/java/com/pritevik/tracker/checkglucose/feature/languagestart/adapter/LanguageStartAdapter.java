/*
 * Shows a list of LanguageModel rows in a RecyclerView, each with its name, a selected or
 * unselected marker taken from getActive, and a flag icon chosen by language code. Tapping a row
 * marks only that code as active through setCheck, reports the code to the IClickItemLanguage
 * callback, then redraws the list. The adapter keeps the caller's list reference and changes the
 * active flags of its items in place, so the caller's list reflects the new selection.
 */
package com.pritevik.tracker.checkglucose.feature.languagestart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.Interface.IClickItemLanguage;
import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.LanguageModel;
import com.pritevik.tracker.checkglucose.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class LanguageStartAdapter extends RecyclerView.Adapter<LanguageStartAdapter.LangugeViewHolder> {
    private List<LanguageModel> languageModelList;
    private IClickItemLanguage iClickItemLanguage;
    /**
     * Used for the marker drawables and the Glide loads in onBindViewHolder.
     */
    private Context context;
    public LanguageStartAdapter(List<LanguageModel> languageModelList, IClickItemLanguage iClickItemLanguage, Context context) {
        this.languageModelList = languageModelList;
        this.iClickItemLanguage = iClickItemLanguage;
        this.context = context;
    }

    @NonNull
    @Override
    public LangugeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_start, parent, false);
        return new LangugeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LangugeViewHolder holder, int position) {
        LanguageModel model = languageModelList.get(position);
        // A null entry returns before any binding, so the holder keeps whatever it showed for its
        // previous position.
        if (model == null) {
            return;
        }
        holder.tvLang.setText(model.getName());
        if (model.getActive()) {
            holder.rdbCheck.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_language_select));
        } else {
            holder.rdbCheck.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_language_unselect));
        }

        // A switch on a String throws NullPointerException when the value is null, so each model
        // needs a non-null code here. A code outside these six cases loads no image into icLang.
        switch (model.getCode()) {
            case "en":
                Glide.with(context).asBitmap().load(R.drawable.ic_lang_en).into(holder.icLang);
                break;
            case "hi":
                Glide.with(context).asBitmap().load(R.drawable.ic_lang_hi).into(holder.icLang);
                break;
            case "es":
                Glide.with(context).asBitmap().load(R.drawable.ic_lang_es).into(holder.icLang);
                break;
            case "pt":
                Glide.with(context).asBitmap().load(R.drawable.ic_lang_pt).into(holder.icLang);
                break;
            case "fr":
                Glide.with(context).asBitmap().load(R.drawable.ic_lang_fr).into(holder.icLang);
                break;
            case "ru":
                Glide.with(context).asBitmap().load(R.drawable.ic_ru).into(holder.icLang);
                break;
        }

        // The lambda captures this row's model, so the code reported is the one bound at that
        // moment. setCheck already calls notifyDataSetChanged before the callback runs.
        holder.layoutItem.setOnClickListener(view -> {
            setCheck(model.getCode());
            iClickItemLanguage.onClickItemLanguage(model.getCode());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (languageModelList != null) {
            return languageModelList.size();
        }
        return 0;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class LangugeViewHolder extends RecyclerView.ViewHolder {
        private ImageView rdbCheck, icLang;
        private TextView tvLang;
        private RelativeLayout layoutItem;

        public LangugeViewHolder(@NonNull View itemView) {
            super(itemView);
            rdbCheck = itemView.findViewById(R.id.rdbCheck);
            icLang = itemView.findViewById(R.id.icLang);
            tvLang = itemView.findViewById(R.id.tvLang);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Sets active to true on each item whose code equals the given one and to false on all others.
     * For example, with en, hi and es and the code hi, only hi ends active. A code matching no
     * item leaves every item inactive. equals is called on each item's code, so none may be null.
     */
    public void setCheck(String code) {
        for (LanguageModel item : languageModelList) {
            if (item.getCode().equals(code)) {
                item.setActive(true);
            } else {
                item.setActive(false);
            }
        }
        notifyDataSetChanged();
    }
}
