/*
 * Shows entries from a private copy of a list, each row with a logo loaded by drawable resource id
 * through ImageLoader, a name, and a hidden counter. The logo frame is a square sized from the
 * stored height, and one row can be marked by drawing its name in red. setGazeteList, setDimen and
 * highlight only change fields, so the caller must call notifyDataSetChanged for the list to
 * redraw.
 */
package qualatia.readnews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class gazeteAdapter extends BaseAdapter {

    /**
     * Kept in the row's tag so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        public TextView counter;
        TextView isim;
        ImageView logo;
        RelativeLayout logoFrame;
    }

    private final Context context;
    private int w;
    private int h;
    private final ImageLoader imageLoader;
    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int highlightedRow = -1;

    public gazeteAdapter(Context context, ArrayList<gazete> newGazeteList, int w, int h) {
        this.context = context;
        gazeteList = new ArrayList<gazete>();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        gazeteList.addAll(newGazeteList);
        this.w = w;
        this.h = h;
        imageLoader = new ImageLoader(context, 70, 70);
    }

    public void setGazeteList(ArrayList<gazete> newGazeteList) {
        gazeteList.clear();
        gazeteList.addAll(newGazeteList);
    }

    private final ArrayList<gazete> gazeteList;

    @Override
    public int getCount() {
        return gazeteList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void highlight(int row) {
        highlightedRow = row;
    }


    public void setDimen(int w, int h) {
        this.w = w;
        this.h = h;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;

        if (vi == null) {
            vi = ((Activity) context).getLayoutInflater().inflate(R.layout.gazete_item, null);

            holder = new ViewHolder();

            holder.logoFrame = (RelativeLayout) vi.findViewById(R.id.logo_frame);
            holder.logo = (ImageView) vi.findViewById(R.id.imageView);
            holder.isim = (TextView) vi.findViewById(R.id.textView);
            holder.counter = (TextView) vi.findViewById(R.id.counter);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // Taller than wide uses h/15, otherwise h/10: h=1920, w=1080 gives a 128 square, and
        // h=1080, w=1920 gives 108.
        if (h > w) {
            holder.logoFrame.getLayoutParams().height = h / 15;
            holder.logoFrame.getLayoutParams().width = h / 15;
        } else {
            holder.logoFrame.getLayoutParams().height = h / 10;
            holder.logoFrame.getLayoutParams().width = h / 10;
        }


        gazete currentGazete = gazeteList.get(position);

        // Looks up a drawable by the entry's logo name; getIdentifier returns 0 when there is no
        // such drawable.
        int id = context.getResources().getIdentifier(currentGazete.getLogo(), "drawable", context.getPackageName());
        imageLoader.DisplayImage(id, holder.logo);
        holder.isim.setText(currentGazete.getIsim());
        // The colour is set in both branches because a recycled row may still be red from an
        // earlier highlighted position.
        if (position == highlightedRow)
            holder.isim.setTextColor(Color.RED);
        else
            holder.isim.setTextColor(Color.BLACK);
        // Every row hides the counter, whatever the entry's count.
        holder.counter.setVisibility(View.GONE);
        return vi;
    }
}
