package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import kotlin.Pair;

/** Language rows (code, name); the selected code's row is marked, a tap selects it. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public ArrayList<Pair<String, String>> items = new ArrayList<>();
    public String selectedLang;
    public boolean isFirstStart;
    public final LanguageSelectCallback callback;

    public LanguageAdapter(String selectedLang, LanguageSelectCallback callback) {
        this.selectedLang = selectedLang;
        this.callback = callback;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.languageNameID);
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Pair<String, String> item = items.get(position);
        holder.name.setText(item.getSecond());
        holder.itemView.setSelected(item.getFirst().equals(selectedLang));
        holder.itemView.setOnClickListener(v -> {
            selectedLang = item.getFirst();
            callback.onSelected(item.getFirst(), item.getSecond());
            refresh();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
