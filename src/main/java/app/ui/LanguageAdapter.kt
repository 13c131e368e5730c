/*
 * Shows a list of language pairs, with the code first and the displayed name second, and marks the
 * row whose code equals selectedLang. A tap updates selectedLang, tells the callback and redraws
 * every row.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import extra.volumeboosters.bassbooster.superloud.equalizer.R

/** Language rows (code, name); the selected code's row is marked, a tap selects it. */
class LanguageAdapter(var selectedLang: String?, val callback: LanguageSelectCallback) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * Callers fill or replace this list and then call refresh, because the adapter does not watch
     * the list for changes.
     */
    var items = ArrayList<Pair<String, String>>()
    var isFirstStart = false

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.languageNameID)!!
    }

    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.second
        // Rows are matched by code, so a null selectedLang marks no row.
        holder.itemView.isSelected = item.first == selectedLang
        holder.itemView.setOnClickListener {
            selectedLang = item.first
            callback.onSelected(item.first, item.second)
            // Redrawing every row is what clears the mark on the row that was selected before.
            refresh()
        }
    }

    override fun getItemCount() = items.size
}
