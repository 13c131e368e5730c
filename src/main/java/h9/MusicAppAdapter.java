/*
 * Shows the resolved activities in items as rows, each with its icon and label, both loaded
 * through the context's PackageManager on every bind. Callers fill items, context, dialog and
 * callback, then call refresh, which copies dialog into sheet and redraws the whole list. Each
 * row's click goes to an ActionClickListener built with this adapter, kind 4 and a ref holding
 * that row's package name.
 */
package h9;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.ActionClickListener;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import i9.MusicAppPickedCallback;
import kotlin.jvm.internal.Ref;

/** Rows of the music-player sheet: icon and name; a tap saves the player (ActionClickListener 4). */
public final class MusicAppAdapter extends RecyclerView.Adapter<MusicAppAdapter.Holder> {
    public ArrayList<ResolveInfo> items = new ArrayList<>();
    public Context context;
    public MusicAppPickedCallback callback;
    public BottomSheetDialog dialog;
    public BottomSheetDialog sheet;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.appIconID);
            name = view.findViewById(R.id.appNameID);
        }
    }

    public final void refresh() {
        // sheet is set here rather than when dialog is assigned, so it holds the dialog as of the
        // last refresh.
        sheet = dialog;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // context must be set before the first bind, because the icon and label are loaded through
        // its PackageManager; a null context throws here.
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo info = items.get(position).activityInfo;
        holder.icon.setImageDrawable(info.loadIcon(packageManager));
        holder.name.setText(info.loadLabel(packageManager));
        // The package name travels in a Ref, so the listener gets a holder object rather than the
        // bare string.
        Ref.ObjectRef<String> pkg = new Ref.ObjectRef<>();
        pkg.element = info.packageName;
        holder.itemView.setOnClickListener(new ActionClickListener(this, 4, pkg));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
