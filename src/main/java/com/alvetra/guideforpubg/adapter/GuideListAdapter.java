/*
 * Turns a list of GuideData into tappable rows, inflating row_reward_list_guide and caching each
 * row's views in a Holder stored as the view tag. The constructor scales pixel sizes once from a
 * 320x480 base to the given width and height; every bind then applies them to the arrow image and
 * title padding. Tapping a row opens GuideDetailActivity with that item's subdata under the "data"
 * extra and plays a slide transition. The context must be an Activity, since the click handler
 * casts it to one.
 */
package com.alvetra.guideforpubg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetra.guideforpubg.GuideDetailActivity;
import com.alvetra.guideforpubg.R;
import com.alvetra.guideforpubg.model.GuideData;

import java.util.ArrayList;

public class GuideListAdapter extends BaseAdapter {
    ArrayList<GuideData> list;
    int height;
    int width;
    Context context;

    public GuideListAdapter(int width, int height, Context context,
                            ArrayList<GuideData> list) {
        this.width = width;
        this.height = height;
        this.context = context;
        this.list = list;
        // calculate reads width and height, so it must run after those fields are assigned.
        initialize();
        calculate();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // child views are cached in a Holder tag to avoid repeated findViewById calls.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            holder = new Holder();
            convertView = inflater.inflate(R.layout.row_reward_list_guide, null);
            setView(convertView, holder);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Data is rebound on every call because a recycled row still shows the previous item's
        // values.
        setData(holder, position);

        return convertView;
    }

    private void setView(View view, Holder holder) {
        holder.txt_title = (TextView) view.findViewById(R.id.txt_title);
        holder.img_go = (ImageView) view.findViewById(R.id.img_go);
        holder.ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
    }

    @SuppressLint("NewApi")
    private void setData(Holder holder, final int position) {

        holder.txt_title.setText(Html.fromHtml(list.get(position).getTitle()));

        setPadding(holder, position);

        // A fresh listener replaces the old one on each bind, so a recycled row opens its current
        // item.
        holder.ll_main.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View vv) {
                Intent i = new Intent(context, GuideDetailActivity.class);
                i.putExtra("data", list.get(position).getSubdata());
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
    }

    private void setPadding(Holder holder, int position) {
        // The arrow image is made square at w40; for example, width 720 gives 720*40/320 = 90 px.
        holder.img_go.getLayoutParams().width = w40;
        holder.img_go.getLayoutParams().height = w40;
        holder.img_go.setPadding(w10, w10, w10, w10);
        holder.txt_title.setPadding(w10, w5, w5, w5);
    }

    private void initialize() {

    }

    /* Sizes scaled from a 320x480 base layout to the actual screen size */
    int h5, h10, h20, h3, h140, h15;
    int w40, w30, w2, w4, w5, w45, w10;

    /**
     * Integer math multiplies before dividing and truncates; for example, width 720 gives w10 =
     * 7200/320 = 22, not 22.5.
     */
    private void calculate() {
        h5 = height * 5 / 480;
        h10 = height * 10 / 480;
        h20 = height * 20 / 480;
        h3 = height * 3 / 480;
        h140 = height * 140 / 480;
        h15 = height * 15 / 480;
        w40 = width * 40 / 320;
        w30 = width * 30 / 320;
        w2 = width * 2 / 320;
        w4 = width * 4 / 320;
        w5 = width * 5 / 320;
        w45 = width * 45 / 320;
        w10 = width * 10 / 320;
    }

    private static class Holder {
        TextView txt_title;
        ImageView img_go;
        LinearLayout ll_main;
    }

}
