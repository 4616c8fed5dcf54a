/*
 * Lists AppPoints items. Each row shows the point count, a rate line built from the item's price,
 * and an icon tinted with a colour picked from a fixed palette by position. Rows are created from
 * HomeBinding, and clicks go to ClickActionListener with action 3.
 */
package app.home.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.priverex.boost.model.AppPoints;

import java.util.ArrayList;
import java.util.Arrays;

import tube.boost.social.media.R;

import androidx.core.content.ContextCompat;
import checks.CheckUtilsKt;
import layouts.HomeBinding;
import kotlin.collections.CollectionsKt;

public final class PointsAdapter extends RecyclerView.Adapter {
    public final PointsListener listener;

    public final ArrayList<AppPoints> points;
    public final ArrayList<Integer> colors;

    public PointsAdapter(PointsListener listener) {
        super();
        CheckUtilsKt.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        this.points = new ArrayList<>();
        // These are four colour resource ids, cycled through by position in the bind step.
        this.colors = CollectionsKt.arrayListOf(new Integer[]{R.color.points_color_1, R.color.points_color_2, R.color.points_color_3, R.color.points_color_4});
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckUtilsKt.checkNotNullParameter(parent, "parent");
        HomeBinding binding = HomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PointsHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        PointsHolder holder = (PointsHolder) viewHolder;
        final AppPoints item = this.points.get(pos);
        CheckUtilsKt.checkNotNullExpressionValue(item, "mPointsList[position]");

        PointsAdapter adapter = holder.adapter;
        // The palette repeats every four rows: position 5 gives 5 % 4 = 1, the second colour. The
        // resource id is resolved to a colour through the holder's context before tinting.
        final Integer colorRes = adapter.colors.get(pos % adapter.colors.size());
        CheckUtilsKt.checkNotNullExpressionValue(colorRes, "colorList[position % colorList.size]");
        final int color = colorRes.intValue();
        int tintColor = ContextCompat.getColor(holder.context, color);

        // SRC_IN replaces the icon's colours with the tint while keeping its shape.
        holder.pointsIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        holder.pointsText.setText(String.valueOf(item.getPoints()));

        final String format = holder.context.getString(R.string.points_rate_paytm);
        CheckUtilsKt.checkNotNullExpressionValue(format, "context.getString(R.string.points_rate_paytm)");
        // The price, as an integer, is the one argument of the rate format string.
        final String result = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(item.getPrice())}, 1));
        CheckUtilsKt.checkNotNullExpressionValue(result, "format(format, *args)");
        holder.rateText.setText(result);

        ((CardView) holder.binding.root).setOnClickListener(new ClickActionListener(adapter, item, 3));
    }

    @Override
    public final int getItemCount() {
        return this.points.size();
    }
}
