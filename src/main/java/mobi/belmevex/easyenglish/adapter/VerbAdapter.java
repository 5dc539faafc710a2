/*
 * Lists verb entries in a RecyclerView, one row each, showing the entry's name and word in two
 * text views. Each holder binds its views and sets both texts to the day default color when it is
 * created. Binding a position then only fills in the two texts.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.model.word.VerbObj;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class VerbAdapter extends RecyclerView.Adapter<VerbAdapter.ViewHolder> {

    private final Context context;
    private final List<VerbObj> items;
    private final PreferenceHelper preferenceHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv) TextView nameTv;
        @BindView(R.id.word_tv) TextView wordTv;

        @BindColor(R.color.colorTextDefault) int colorDefault;
        @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The color is set once per holder, so recycled rows keep it and onBindViewHolder need
            // not set it again.
            setupTheme();
        }

        private void setupTheme() {
            wordTv.setTextColor(colorDefault);
            nameTv.setTextColor(colorDefault);
        }
    }

    public VerbAdapter(List<VerbObj> items, Context context){
        this.items = items;
        this.context = context;
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_verb_table, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position past the list's end leaves the holder's previous texts untouched.
        if(items.size() > position){
            VerbObj item = items.get(position);
            holder.nameTv.setText(item.getName());
            holder.wordTv.setText(item.getWord());
        }
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list itself, so later changes to it show only after a
        // notify call.
        return items.size();
    }

}
