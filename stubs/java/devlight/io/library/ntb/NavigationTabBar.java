// Stand-in for NavigationTabBar (devlight), written for this project: a bottom bar of equal tabs,
// each drawn as its icon (the selected icon on the selected tab) with its title below, on the
// bar's background colour. It keeps the models and the selected index. A tap selects a tab and
// turns the attached ViewPager to it; a page selected in the pager selects its tab. Each change of
// selection calls the listener's onStartTabSelected, then onEndTabSelected.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends View implements ViewPager.OnPageChangeListener {

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable icon;
        private final Drawable selectedIcon;
        private final int color;
        private final String title;

        private Model(Builder builder) {
            icon = builder.icon;
            selectedIcon = builder.selectedIcon;
            color = builder.color;
            title = builder.title;
        }

        /** This bar shows no badges, so there is none to hide. */
        public void hideBadge() {
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private Drawable selectedIcon;
            private String title = "";

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    private static final float DEFAULT_HEIGHT_DP = 56f;

    private final List<Model> models = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor = Color.parseColor("#605271");
    private int selectedIndex;
    private ViewPager viewPager;
    private OnTabBarSelectedIndexListener listener;

    public NavigationTabBar(Context context) {
        super(context);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setModels(List<Model> models) {
        this.models.clear();
        this.models.addAll(models);
        if (selectedIndex >= this.models.size()) selectedIndex = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Ties the bar to {@code viewPager} and shows tab {@code index} on both. The bar follows the
     * pager's pages once it is added to the pager as its OnPageChangeListener.
     */
    public void setViewPager(ViewPager viewPager, int index) {
        // The library registers the bar as the pager's OnPageChangeListener here, but this stub
        // does not.
        this.viewPager = viewPager;
        if (index >= 0 && index < models.size()) selectedIndex = index;
        viewPager.setCurrentItem(selectedIndex, false);
        invalidate();
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public float getBarHeight() {
        return getHeight();
    }

    private void select(int index) {
        if (index < 0 || index >= models.size() || index == selectedIndex) return;
        Model model = models.get(index);
        if (listener != null) listener.onStartTabSelected(model, index);
        selectedIndex = index;
        invalidate();
        // The library fires onEndTabSelected after its selection animation ends, but here it
        // follows onStartTabSelected at once.
        if (listener != null) listener.onEndTabSelected(model, index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (models.isEmpty()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / getWidth() * models.size());
            index = Math.max(0, Math.min(index, models.size() - 1));
            select(index);
            if (viewPager != null) viewPager.setCurrentItem(index, true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        if (models.isEmpty()) return;

        float density = getResources().getDisplayMetrics().density;
        float cellWidth = (float) getWidth() / models.size();
        float height = getHeight();
        float textSize = 11f * density;
        float iconSize = Math.min(cellWidth, height) * 0.4f;
        float iconTop = (height - iconSize - textSize - 2f * density) / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            boolean selected = i == selectedIndex;
            float centerX = cellWidth * i + cellWidth / 2f;
            if (selected) {
                paint.setColor(model.color);
                paint.setAlpha(60);
                canvas.drawRect(cellWidth * i, 0, cellWidth * (i + 1), height, paint);
            }
            Drawable icon = selected && model.selectedIcon != null ? model.selectedIcon : model.icon;
            if (icon != null) {
                icon.setBounds((int) (centerX - iconSize / 2f), (int) iconTop,
                        (int) (centerX + iconSize / 2f), (int) (iconTop + iconSize));
                icon.draw(canvas);
            }
            paint.setColor(selected ? Color.WHITE : 0xB3FFFFFF);
            canvas.drawText(model.title != null ? model.title : "", centerX,
                    iconTop + iconSize + 2f * density + textSize, paint);
        }
    }
}
