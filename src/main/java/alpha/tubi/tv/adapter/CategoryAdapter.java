/*
 * Shows a list of categories, each row with a logo loaded by Glide and the category name.
 * replaceData swaps in a new list reference and redraws every row. Tapping a row opens
 * CategoryDetailListActivity for that category, passing its id and name plus a time window from
 * now until 23:59 today, both as yyyyMMddHHmm strings.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.CategoryDetailListActivity;
import alpha.tubi.tv.model.CategoryModel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The list given to the constructor or to replaceData is stored by reference rather than
     * copied, so later changes to the caller's list show up here.
     */
    private ArrayList<CategoryModel> categoryModels = new ArrayList<>();

    private Context context;


    public CategoryAdapter(ArrayList<CategoryModel> categoryModels, Context context) {
        setList(categoryModels);
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list, parent, false);
        return new CategoryViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        Glide.with(context)
                .asBitmap()
                .load(categoryModels.get(position).getLogourlpng())
                .into(holder.mCategoryImage);

        holder.mCategoryTitle.setText(categoryModels.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    public void replaceData(ArrayList<CategoryModel> categoryModels) {
        setList(categoryModels);
        notifyDataSetChanged();
    }

    private void setList(ArrayList<CategoryModel> categoryModels) {
        this.categoryModels = categoryModels;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mCategoryImage;
        TextView mCategoryTitle;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            mCategoryImage = itemView.findViewById(R.id.category_img);
            mCategoryTitle = itemView.findViewById(R.id.category_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


            // The start is the current minute, so a tap at 14:05 gives a string ending in 1405.
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmm");
            Date now = new Date();
            String strDate = sdfDate.format(now);

            Calendar calendar = Calendar.getInstance();
            // Moving the same day's calendar to 23:59 gives the end, so the window runs from now
            // to the last minute of today; the seconds are left unchanged but the format drops
            // them.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);

            String endDate = sdfDate.format(calendar.getTime());


            // getAdapterPosition gives the row's current position, which picks the category whose
            // id and name are sent.
            context.startActivity(new Intent(context, CategoryDetailListActivity.class)
                    .putExtra("categoryId", categoryModels.get(getAdapterPosition()).getId())
                    .putExtra("startDate", strDate)
                    .putExtra("genre_name", categoryModels.get(getAdapterPosition()).getName())
                    .putExtra("endDate", endDate)
            );
        }
    }
}
