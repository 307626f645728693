// Stand-in for the ImageSelector library's picker screen, which no registry serves. Lists the
// phone's images from MediaStore.Images (columns _ID and DATA, newest first, preselected paths not
// in the list put first) in a 3-column GridView (tag "images"). A tap on an item ticks or unticks
// it; single mode keeps only the last tap; beyond the maximum a toast says so. "确定" (tag
// "confirm") returns RESULT_OK with the ticked paths, in ticking order, under
// ImageSelector.SELECT_RESULT. Back returns RESULT_CANCELED without data. Asks for the
// storage/media read permission when it is missing. A plain framework Activity, so it runs under
// any theme (the manifest's AppCompat one included).
package com.donkingliang.imageselector;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the screen in code: a count bar with the confirm button sits above a three-column grid,
 * and the ticked paths live in chosen, which the adapter, toggle and the confirm result all read.
 * The image list is reloaded after any permission answer, granted or not. Every image appears in
 * one flat grid with no folder switcher, camera cell or full-size preview, unlike the
 * ImageSelector library's picker, which groups images by folder.
 */
public class ImageSelectorActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private boolean single;
    private int max;
    private TextView count;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(ImageSelectorActivity.this);
            String path = images.get(position);
            cell.check.setChecked(chosen.contains(path));
            Glide.with(ImageSelectorActivity.this).load(new File(path)).into(cell.image);
            return cell;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        single = in.getBooleanExtra(ImageSelector.EXTRA_IS_SINGLE, false);
        max = single ? 1 : in.getIntExtra(ImageSelector.EXTRA_MAX_SELECT_COUNT, 0);
        ArrayList<String> pre = in.getStringArrayListExtra(ImageSelector.EXTRA_SELECTED);
        if (pre != null) {
            for (String p : pre) {
                if (p != null && !chosen.contains(p) && (max <= 0 || chosen.size() < max)) chosen.add(p);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        count = new TextView(this);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        count.setPadding(pad, 0, pad, 0);
        bar.addView(count, new LinearLayout.LayoutParams(0, -2, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setTag("confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(chosen));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, -2));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        GridView grid = new GridView(this);
        grid.setTag("images");
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
        loadImages();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loadImages();
    }

    private void loadImages() {
        images.clear();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            int data = c == null ? -1 : c.getColumnIndex(MediaStore.Images.Media.DATA);
            while (c != null && data >= 0 && c.moveToNext()) {
                String path = c.getString(data);
                if (path != null && !images.contains(path)) images.add(path);
            }
        } catch (RuntimeException e) {
            // no permission or no media provider: only the preselection is listed
        } finally {
            if (c != null) c.close();
        }
        for (int i = chosen.size() - 1; i >= 0; i--) {
            if (!images.contains(chosen.get(i))) images.add(0, chosen.get(i));
        }
        update();
    }

    private void toggle(int position) {
        String path = images.get(position);
        if (chosen.remove(path)) {
            update();
            return;
        }
        if (single) {
            chosen.clear();
        } else if (max > 0 && chosen.size() >= max) {
            Toast.makeText(this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        chosen.add(path);
        update();
    }

    private void update() {
        count.setText(max > 0 ? "已选 " + chosen.size() + "/" + max : "已选 " + chosen.size());
        adapter.notifyDataSetChanged();
    }

    /** A square grid cell: the image with a tick box in its corner. */
    private static final class Cell extends FrameLayout {
        final ImageView image;
        final CheckBox check;

        Cell(Context context) {
            super(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            addView(image, new LayoutParams(-1, -1));
            check = new CheckBox(context);
            check.setClickable(false);
            check.setFocusable(false);
            addView(check, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, widthSpec);
        }
    }
}
