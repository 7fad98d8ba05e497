/*
 * Shows a list of languages as selectable rows, where each row whose model is active is drawn
 * checked with a highlighted background. Tapping a row goes through setCheck, which marks only the
 * models with the tapped code as active, then reports that code to the IClickItemLanguage listener
 * and redraws the list. The adapter keeps the list it was given and calls setActive on its
 * elements, so the caller's models see the flag changes.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.Interface.IClickItemLanguage;
import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.LanguageModel;
import com.pritevik.tracker.checkglucose.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LangugeViewHolder> {
    private List<LanguageModel> languageModelList;
    private IClickItemLanguage iClickItemLanguage;
    private Context context;

    public LanguageAdapter(List<LanguageModel> languageModelList, IClickItemLanguage iClickItemLanguage, Context context) {
        this.languageModelList = languageModelList;
        this.iClickItemLanguage = iClickItemLanguage;
        this.context = context;
    }

    @NonNull
    @Override
    public LangugeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LangugeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LangugeViewHolder holder, int position) {
        LanguageModel languageModel = languageModelList.get(position);
        // A null entry returns early, so the recycled row keeps whatever it showed when last
        // bound.
        if (languageModel == null) {
            return;
        }
        holder.tvLang.setText(languageModel.getName());
        // Both the checked state and the background are set in each branch, so a recycled row
        // never keeps the look of the row it showed before.
        if (languageModel.getActive()){
            holder.rdbCheck.setChecked(true);
            holder.layoutItem.setBackgroundResource(R.drawable.bg_item_lang_choose);
        }
        else {
            holder.rdbCheck.setChecked(false);
            holder.layoutItem.setBackgroundResource(R.drawable.bg_item_setting);
        }
        // The radio button only mirrors the model; as it is not clickable it doesn't take the tap,
        // so the row listener below handles it.
        holder.rdbCheck.setClickable(false);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are updated before the listener is told, so the listener sees the new
                // active language in the list.
                setCheck(languageModel.getCode());
                iClickItemLanguage.onClickItemLanguage(languageModel.getCode());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (languageModelList != null) {
            return languageModelList.size();
        }
        return 0;
    }

    /**
     * Sets active to true on each model whose code equals the given code and to false on the rest.
     * For example, with codes en and fr and code fr, only fr ends up active; a code that matches
     * none clears every flag.
     */
    public void setCheck(String code) {
        for (LanguageModel languageModel: languageModelList){
            if (languageModel.getCode().equals(code)){
                languageModel.setActive(true);
            }else{
                languageModel.setActive(false);
            }
        }
        notifyDataSetChanged();
    }

    public class LangugeViewHolder extends RecyclerView.ViewHolder {
        private RadioButton rdbCheck;
        private TextView tvLang;
        private RelativeLayout layoutItem;

        public LangugeViewHolder(@NonNull View itemView) {
            super(itemView);
            rdbCheck = itemView.findViewById(R.id.rdbCheck);
            tvLang = itemView.findViewById(R.id.tvLang);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }


}
