/*
 * Builds an emoji image from a photo shown over a chosen template, with colour tuning, freehand
 * drawing, text and stickers, then saves the framed result as a PNG. The photo comes in through
 * the static sBitmap and the starting template through templateIDrid. templateBitmap holds the
 * current flattened template layer: the draw, text and sticker confirms (setDraw, setText,
 * setSticker) capture views into a new templateBitmap, and updateImageViewBitmap re-tunes it and
 * the photo with the three slider values. Tool buttons first call clearHorizontalScrollView, which
 * hides every panel and drops uncommitted stickers and text, then open their own panel. initData
 * fills adapters that initView creates, so it needs initView to have run first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.model.ColorTuneRange;
import com.valtaza.imgedit.utils.MatrixMapHolder;
import com.valtaza.imgedit.view.StickerView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.MoreAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.TemplateBean;
import flc.ast.databinding.ActivityCreateEmojisBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

/**
 * The activity registers itself as click listener on the binding and on all four adapters, and
 * handles those clicks in onClickCallback and onItemClickCallback.
 */
public class CreateEmojisActivity extends BaseAc<ActivityCreateEmojisBinding> {

    /**
     * The three tuning values start neutral (brightness and saturation 1, contrast 0) and are
     * always passed together to ColorTune.tune, so each slider change recomputes from the untuned
     * sources instead of stacking on earlier results.
     */
    private float myBrightness = 1.0f;//亮度
    private float myContrast = 0;//对比度
    private float mySaturation = 1.0f;//饱和度

    private ColorAdapter colorAdapter;
    private ColorAdapter textColorAdapter;
    private StickerAdapter mStickerAdapter;
    private List<Integer> mStickerBeans;
    private MoreAdapter moreAdapter;

    /**
     * Neither tuned bitmap is fed back into tuning: both are only displayed, and ivAdjustCancel
     * puts the untuned sources back on screen in their place.
     */
    private Bitmap modelBitmap;//调整后的模板图
    private Bitmap tfBitmap;//调整后的图

    /**
     * Only read in this class: it is shown at start, tuned in updateImageViewBitmap and shown
     * again on cancel or on a template change, so edits never overwrite the photo layer.
     */
    public static Bitmap sBitmap;
    /**
     * The current flattened template layer, used by tuning as its source; template picks and the
     * draw, text and sticker confirms each replace it. Being static, it keeps its value across
     * instances of this activity.
     */
    public static Bitmap templateBitmap;


    /**
     * Each width is 5 + 2 × slider progress, so the initial 15 matches a starting progress of 5.
     * Both sliders resize the one penBrush, so the stored width is re-applied when switching
     * between brush and eraser.
     */
    private int paintWidth = 15, eraserWidth = 15;
    private PenBrush penBrush;
    private int cutPos = 0;
    private int filterPos = 0;
    /**
     * Index of the selected item in each palette or grid; 0 matches the first colour, which
     * initData marks selected.
     */
    private int colorPos = 0;
    private int textColorPos = 0;
    private int morePos = 0;

    /**
     * Index of the last template clicked in the More panel; ivMoreConfirm uses it to look up the
     * resource id in a fresh getEmojiTemplate list.
     */
    public static int pos;
    /**
     * Background resource shown behind the template image at start; it is also the first value of
     * confirmedTemplateResId.
     */
    public static int templateIDrid;


    @Override
    public int onCreate() {
        // Layout used for this activity's data binding.
        return R.layout.activity_create_emojis;
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        // The photo layer starts untuned; updateImageViewBitmap, called later in this method,
        // replaces it with a copy tuned with the neutral values.
        mDataBinding.photoModelView.getTfImgView().setImageBitmap(sBitmap);

        mDataBinding.photoModelView.getModelImgView().setBackgroundResource(templateIDrid);

        // confirmedTemplateResId keeps the confirmed template, and ivMoreCancel restores the background from it.
        confirmedTemplateResId = templateIDrid;

        // Both colour grids use 8 columns, so the 16 colours from initData fill two rows in each.
        mDataBinding.rvPicDrawColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvPicDrawColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvPicTextColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        textColorAdapter = new ColorAdapter();
        mDataBinding.rvPicTextColorList.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);

        // Templates fill a 3-column grid in getEmojiTemplate order, and the template click and
        // ivMoreConfirm index fresh lists from that method with adapter positions, so the two
        // orders must match.
        moreAdapter = new MoreAdapter();
        mDataBinding.moreList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.moreList.setAdapter(moreAdapter);
        moreAdapter.setList(getEmojiTemplate());
        moreAdapter.setOnItemClickListener(this);
        mDataBinding.stickerView.setCountMode(StickerView.CountMode.SINGLE);
        mDataBinding.setClickListener(this);

        // initSb positions the sliders before adjustImg attaches their listeners, so those
        // setProgress calls do not trigger tuning; updateImageViewBitmap then runs once with
        // neutral values. setDraw, setText and setSticker then flatten whatever the drawing frame,
        // text view and sticker view hold into the template layer.
        initPen();
        initSb();
        adjustImg();
        updateImageViewBitmap();
        setDraw();
        setText();
        setSticker();

    }


    /**
     * Flattens the sticker layer into the template layer. The background step captures the
     * template image view and the sticker view and draws the sticker capture over the template
     * capture. The result step shows the composite and stores it as the new templateBitmap.
     */
    public void setSticker() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void accept(Bitmap bitmap) {
                // Stickers are cleared only here, after their pixels are already in the composite,
                // so nothing is lost between capture and display.
                mDataBinding.stickerView.clear();
                mDataBinding.photoModelView.getModelImgView().setImageBitmap(bitmap);
                // templateBitmap is replaced by the composite, so later brightness, saturation and
                // contrast changes start from the image that already contains the stickers.
                templateBitmap = bitmap;
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                Bitmap templateCapture = ImageUtils.view2Bitmap(mDataBinding.photoModelView.getModelImgView());
                Bitmap stickerCapture = ImageUtils.view2Bitmap(mDataBinding.stickerView);

                // Size and config come from the template capture, and the sticker capture is drawn
                // unscaled at the origin. It lines up only when both views have the same size, and
                // anything outside the template's bounds is cut off.
                Bitmap bitmap = Bitmap.createBitmap(templateCapture.getWidth(), templateCapture.getHeight(), templateCapture.getConfig());
                Canvas canvas = new Canvas(bitmap);

                canvas.drawBitmap(templateCapture, 0f, 0f, null);
                canvas.drawBitmap(stickerCapture, 0f, 0f, null);

                emitter.onNext(bitmap);
            }
        });
    }

    /**
     * Flattens the text sticker into the template layer. It copies a capture of the template image
     * view, maps the text through a matrix derived from imageViewTouch, and draws it with the text
     * view's own centre, scale and rotation.
     */
    public void setText() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void accept(Bitmap bitmap) {
                // Text and position are reset only after the text has been drawn into the bitmap.
                mDataBinding.txtStickerView.clearText();
                mDataBinding.txtStickerView.resetPosition();
                mDataBinding.photoModelView.getModelImgView().setImageBitmap(bitmap);
                // As with stickers, the flattened text becomes the new templateBitmap, and later
                // adjustments work on it.
                templateBitmap = bitmap;
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap templateCapture = ImageUtils.view2Bitmap(mDataBinding.photoModelView.getModelImgView());
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // copy with true gives a mutable ARGB_8888 bitmap, which the Canvas below needs; a
                // Canvas on an immutable bitmap throws.
                Bitmap bitmap = Bitmap.createBitmap(templateCapture).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // The touch view's matrix values go through MatrixMapHolder.invert, and only the
                // translation and scale entries of the result are used. Other entries are ignored,
                // and the translations are truncated to whole pixels, so a translation of 12.7
                // becomes 12.
                MatrixMapHolder matrixMapHolder = new MatrixMapHolder(values);
                matrixMapHolder = matrixMapHolder.invert();
                Matrix matrix = new Matrix();
                matrix.setValues(matrixMapHolder.getMatrixValues());
                float[] other = new float[9];
                matrix.getValues(other);
                int dx = (int) other[Matrix.MTRANS_X];
                int dy = (int) other[Matrix.MTRANS_Y];
                float scaleX = other[Matrix.MSCALE_X];
                float scaleY = other[Matrix.MSCALE_Y];
                // Translating and then scaling puts a text point (x, y) at (dx + scaleX·x, dy +
                // scaleY·y). save and restore keep that transform from affecting anything drawn on
                // this canvas afterwards.
                canvas.save();
                canvas.translate(dx, dy);
                canvas.scale(scaleX, scaleY);
                mDataBinding.txtStickerView.drawText(canvas, mDataBinding.txtStickerView.centerX, mDataBinding.txtStickerView.centerY, mDataBinding.txtStickerView.scaleFactor, mDataBinding.txtStickerView.rotateAngle);
                canvas.restore();
                emitter.onNext(bitmap);
            }
        });
    }


    /**
     * drawing
     */
    private void initPen() {
        //初始化画笔效果
        penBrush = PenBrush.defaultBrush();
        // Black and size 15 match the first palette entry, which initData marks selected, and the
        // brush slider's starting progress of 5 (5 + 2 × 5 = 15).
        penBrush.setColor(Color.parseColor("#000000"));
        penBrush.setSize(15);
        mDataBinding.myDrawingView.setBrush(penBrush);
        // A max of 50 gives widths from 5 to 105. The starting progress is set before the listener
        // exists, so it does not resize the brush.
        mDataBinding.sbBrush.setMax(50);
        mDataBinding.sbBrush.setProgress(5);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //改变画笔大小
                paintWidth = 5 + 2 * progress;
                // Resizes the shared brush whatever mode it is in; paintWidth is kept so
                // ivDrawBrush can re-apply it after eraser use.
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //改变橡皮大小
                eraserWidth = 5 + 2 * progress;
                // Also resizes the shared penBrush; eraserWidth is kept so ivDrawEraser can
                // re-apply it.
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Returns a new list of 35 templates in fixed order on every call. Callers index into it with
     * an adapter position, so this order is what ties a grid cell to its drawable. Only the first
     * entry passes an explicit false flag.
     */
    public List<TemplateBean> getEmojiTemplate() {
        List<TemplateBean> templateBeanList = new ArrayList<>();
        templateBeanList.add(new TemplateBean(R.drawable.aa01, false));
        templateBeanList.add(new TemplateBean(R.drawable.aa02));
        templateBeanList.add(new TemplateBean(R.drawable.aa03));
        templateBeanList.add(new TemplateBean(R.drawable.aa04));
        templateBeanList.add(new TemplateBean(R.drawable.aa05));
        templateBeanList.add(new TemplateBean(R.drawable.aa06));
        templateBeanList.add(new TemplateBean(R.drawable.aa07));
        templateBeanList.add(new TemplateBean(R.drawable.aa08));
        templateBeanList.add(new TemplateBean(R.drawable.aa09));
        templateBeanList.add(new TemplateBean(R.drawable.aa10));
        templateBeanList.add(new TemplateBean(R.drawable.aa11));
        templateBeanList.add(new TemplateBean(R.drawable.aa12));
        templateBeanList.add(new TemplateBean(R.drawable.aa13));
        templateBeanList.add(new TemplateBean(R.drawable.aa14));
        templateBeanList.add(new TemplateBean(R.drawable.aa15));
        templateBeanList.add(new TemplateBean(R.drawable.aa16));
        templateBeanList.add(new TemplateBean(R.drawable.aa17));
        templateBeanList.add(new TemplateBean(R.drawable.aa18));
        templateBeanList.add(new TemplateBean(R.drawable.aa19));
        templateBeanList.add(new TemplateBean(R.drawable.aa20));
        templateBeanList.add(new TemplateBean(R.drawable.aa21));
        templateBeanList.add(new TemplateBean(R.drawable.aa22));
        templateBeanList.add(new TemplateBean(R.drawable.aa23));
        templateBeanList.add(new TemplateBean(R.drawable.aa24));
        templateBeanList.add(new TemplateBean(R.drawable.aa25));
        templateBeanList.add(new TemplateBean(R.drawable.aa26));
        templateBeanList.add(new TemplateBean(R.drawable.aa27));
        templateBeanList.add(new TemplateBean(R.drawable.aa28));
        templateBeanList.add(new TemplateBean(R.drawable.aa29));
        templateBeanList.add(new TemplateBean(R.drawable.aa30));
        templateBeanList.add(new TemplateBean(R.drawable.aa31));
        templateBeanList.add(new TemplateBean(R.drawable.aa32));
        templateBeanList.add(new TemplateBean(R.drawable.aa33));
        templateBeanList.add(new TemplateBean(R.drawable.aa34));
        templateBeanList.add(new TemplateBean(R.drawable.aa35));
        return templateBeanList;
    }

    /**
     * Maps a tuning value to slider progress as the value's share of the range times the slider
     * max, truncated to an int. For a slider with max 100 and a range starting at 0 and spanning
     * 2, the value 1.0 gives progress 50.
     */
    private int calSeekBarProgress(SeekBar sb, float value, ColorTuneRange range) {
        return (int) (sb.getMax() * ((value - range.getMin()) / range.getRange()));
    }

    /**
     * Inverse of calSeekBarProgress: on that same slider, progress 50 gives 2 × 0.5 + 0 = 1.0.
     * Multiplying by 1.0f avoids integer division, which would give 0 for every progress below
     * max.
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        return (range.getRange() * (progress * 1.0f / sb.getMax())) + range.getMin();
    }

    private void initSb() {
        // Resets the values to neutral before positioning the sliders. When initView calls this,
        // adjustImg has not yet attached listeners, so the image is not re-tuned here.
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.0f;
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1.0f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));

        // Labels show the raw slider progress with the percent unit, not the tuning value itself;
        // the listeners keep the same format.
        mDataBinding.tvBrightnessNum.setText(mDataBinding.sbBrightness.getProgress() + getString(R.string.unit_percent));
        mDataBinding.tvContrastNum.setText(mDataBinding.sbContrast.getProgress() + getString(R.string.unit_percent));
        mDataBinding.tvSaturationNum.setText(mDataBinding.sbSaturation.getProgress() + getString(R.string.unit_percent));
    }

    /**
     * adjust
     */
    private void adjustImg() {
        // Each listener converts progress to the real value, refreshes its label and re-tunes both
        // layers with all three current values.
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                mDataBinding.tvBrightnessNum.setText(mDataBinding.sbBrightness.getProgress() + getString(R.string.unit_percent));
                // Runs on every progress change, including programmatic setProgress calls made
                // after this listener is attached.
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                mDataBinding.tvSaturationNum.setText(mDataBinding.sbSaturation.getProgress() + getString(R.string.unit_percent));
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                mDataBinding.tvContrastNum.setText(mDataBinding.sbContrast.getProgress() + getString(R.string.unit_percent));
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Saves the visible picture frame as a PNG. The dialog is shown first, the capture and file
     * work run in RxUtil's background callback, and the result step closes the dialog and shows a
     * success or failure toast.
     */
    private void savePic() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Captures flPicFrame as currently drawn, so every layer inside it, tuned views
                // included, ends up in the file.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flPicFrame);
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // The saved album file is also copied into a myCreateImage folder under the same
                // file name. Whether the album took it is what gets emitted.
                if (file != null) {
                    // The copy keeps the album file's name.
                    String dstPath = PathUtils.getFilesPathExternalFirst() + "/myCreateImage/" + FileUtils.getFileName(file.getPath());
                    FileUtils.copy(file.getPath(), dstPath);
                }
                emitter.onNext(file != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                ToastUtils.showShort(saved ? R.string.save_sys_gallery_tip : R.string.save_fail);
            }
        });
    }

    /**
     * Template resource last confirmed in the More panel. initView sets it from templateIDrid,
     * ivMoreConfirm sets it from pos, and ivMoreCancel puts it back as the background.
     */
    private int confirmedTemplateResId;
    /**
     * Snapshot of templateBitmap taken when the More panel opens, so that cancelling can restore
     * the layer with its edits.
     */
    private Bitmap savedTemplateBitmap;

    /**
     * Re-tunes both layers from their sources, templateBitmap and sBitmap, and never from the
     * previous tuned result, so moving a slider back to neutral brings back the untuned look.
     */
    private void updateImageViewBitmap() {
        // modelBitmap keeps its last value while templateBitmap is null, so the model view is not
        // cleared.
        if (CreateEmojisActivity.templateBitmap != null) {
            modelBitmap = com.valtaza.imgedit.utils.ColorTune.tune(CreateEmojisActivity.templateBitmap, myBrightness, mySaturation, myContrast);
        }
        // The photo is tuned on every call, with no null check of its own.
        tfBitmap = com.valtaza.imgedit.utils.ColorTune.tune(sBitmap, myBrightness, mySaturation, myContrast);
        if (modelBitmap != null)
            mDataBinding.photoModelView.getModelImgView().setImageBitmap(modelBitmap);
        if (tfBitmap != null)
            mDataBinding.photoModelView.getTfImgView().setImageBitmap(tfBitmap);
    }

    /**
     * 贴纸
     */
    private void getStickerData() {
        // Appends 27 sticker drawables in grid order. It adds to the existing list instead of
        // replacing it, and initData calls it once.
        mStickerBeans.add(R.drawable.tz_dw1);
        mStickerBeans.add(R.drawable.tz_dw2);
        mStickerBeans.add(R.drawable.tz_dw3);
        mStickerBeans.add(R.drawable.tz_dw4);
        mStickerBeans.add(R.drawable.tz_dw5);
        mStickerBeans.add(R.drawable.tz_dw6);
        mStickerBeans.add(R.drawable.tz_dw7);
        mStickerBeans.add(R.drawable.sticker_1);
        mStickerBeans.add(R.drawable.sticker_2);
        mStickerBeans.add(R.drawable.sticker_3);
        mStickerBeans.add(R.drawable.sticker_4);
        mStickerBeans.add(R.drawable.sticker_5);
        mStickerBeans.add(R.drawable.sticker_6);
        mStickerBeans.add(R.drawable.sticker_7);
        mStickerBeans.add(R.drawable.sticker_8);
        mStickerBeans.add(R.drawable.sticker_9);
        mStickerBeans.add(R.drawable.sticker_10);
        mStickerBeans.add(R.drawable.sticker_11);
        mStickerBeans.add(R.drawable.sticker_12);
        mStickerBeans.add(R.drawable.sticker_13);
        mStickerBeans.add(R.drawable.sticker_14);
        mStickerBeans.add(R.drawable.sticker_15);
        mStickerBeans.add(R.drawable.sticker_16);
        mStickerBeans.add(R.drawable.sticker_17);
        mStickerBeans.add(R.drawable.sticker_18);
        mStickerBeans.add(R.drawable.sticker_19);
        mStickerBeans.add(R.drawable.sticker_20);
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void initData() {
        // 16 colours, with only the first (black) selected at start; this matches colorPos 0 and
        // the pen's initial black.
        List<MyColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyColorBean("#000000", true));
        colorBeanList.add(new MyColorBean("#FFFFFF", false));
        colorBeanList.add(new MyColorBean("#E12D2D", false));
        colorBeanList.add(new MyColorBean("#FFA8A8", false));
        colorBeanList.add(new MyColorBean("#FFB652", false));
        colorBeanList.add(new MyColorBean("#FFF62C", false));
        colorBeanList.add(new MyColorBean("#79BA56", false));
        colorBeanList.add(new MyColorBean("#35B9B0", false));
        colorBeanList.add(new MyColorBean("#3F68BC", false));
        colorBeanList.add(new MyColorBean("#9F45F1", false));
        colorBeanList.add(new MyColorBean("#E85C90", false));
        colorBeanList.add(new MyColorBean("#C0C0C0", false));
        colorBeanList.add(new MyColorBean("#CA58C9", false));
        colorBeanList.add(new MyColorBean("#8A72E1", false));
        colorBeanList.add(new MyColorBean("#46D5AF", false));
        colorBeanList.add(new MyColorBean("#5E8C4F", false));

        // The text palette gets its own copies of the colours, so each palette keeps its own
        // selection.
        colorAdapter.setList(colorBeanList);
        List<MyColorBean> textColorBeanList = new ArrayList<>();
        for (MyColorBean bean : colorBeanList) {
            textColorBeanList.add(new MyColorBean(bean.getColor(), bean.isSelect()));
        }
        textColorAdapter.setList(textColorBeanList);
        // Text starts in the first colour, matching textColorPos 0.
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(textColorAdapter.getItem(0).getColor()));

        getStickerData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each palette branch clears the flag at the stored index, sets it at the clicked one and
        // refreshes both rows, so exactly one item stays selected. Clicking the already selected
        // item clears its flag and sets it again.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);

            penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));

        }
        if (adapter == textColorAdapter) {
            textColorAdapter.getItem(textColorPos).setSelect(false);
            textColorAdapter.notifyItemChanged(textColorPos);
            textColorPos = position;
            textColorAdapter.getItem(position).setSelect(true);
            textColorAdapter.notifyItemChanged(position);

            mDataBinding.txtStickerView.setTextColor(Color.parseColor(textColorAdapter.getItem(position).getColor()));
        }
        // Each click adds a new sticker decoded from the drawable. selectedPosition is used only
        // for the highlight, and notifyDataSetChanged redraws every cell because the previously
        // highlighted index is not kept here.
        if (adapter == mStickerAdapter) {
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
            mDataBinding.stickerView.addBitmap(stickerBitmap);
            mStickerAdapter.selectedPosition = position;
            mStickerAdapter.notifyDataSetChanged();
        }
        // morePos starts at 0 while the first template is built with false, so the first click may
        // clear a flag that is already false.
        if (adapter == moreAdapter) {
            moreAdapter.getItem(morePos).setSelect(false);
            moreAdapter.notifyItemChanged(morePos);
            morePos = position;
            moreAdapter.getItem(position).setSelect(true);
            moreAdapter.notifyItemChanged(position);
            ImageView mImage = view.findViewById(R.id.ivImage);
            // Looks up the drawable in a fresh getEmojiTemplate list with the adapter position,
            // which matches only while the adapter's list comes from that same method.
            mDataBinding.photoModelView.getModelImgView().setBackgroundResource(getEmojiTemplate().get(position).getId());
            // The image is cleared before the capture so that templateBitmap holds only the new
            // background template, without earlier edits.
            mDataBinding.photoModelView.getModelImgView().setImageBitmap(null);
            templateBitmap = ImageUtils.view2Bitmap(mDataBinding.photoModelView.getModelImgView());
            // The photo layer goes back to the untuned sBitmap, while the sliders keep their
            // values until one of them moves again.
            mDataBinding.photoModelView.getTfImgView().setImageBitmap(sBitmap);
            // pos is read by ivMoreConfirm to store the confirmed template in confirmedTemplateResId.
            pos = position;
        }
    }

    /**
     * 重置adjust布局
     */
    private void clearAdjustView() {
        // Removes the highlight from the three tuning options and hides every slider and label, so
        // the caller can then show just one.
        mDataBinding.llOption2.setBackgroundResource(0);
        mDataBinding.llOption5.setBackgroundResource(0);
        mDataBinding.llOption7.setBackgroundResource(0);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.tvBrightnessNum.setVisibility(View.GONE);
        mDataBinding.tvContrastNum.setVisibility(View.GONE);
        mDataBinding.tvSaturationNum.setVisibility(View.GONE);
    }

    /**
     * 重置paint布局
     */
    private void clearView() {
        // Does the same for the brush and eraser options; the brush mode itself is left alone,
        // because the callers set it.
        mDataBinding.ivOption3.setBackgroundResource(0);
        mDataBinding.ivOption6.setBackgroundResource(0);
        mDataBinding.sbBrush.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    /**
     * 重置HorizontalScrollView布局
     */
    private void clearHorizontalScrollView() {
        // Shows the cl container, drops uncommitted stickers and text without flattening them,
        // clears the tool highlights and hides every tool panel and the drawing frame. Hiding flD
        // matters, because setDraw flattens only while flD is visible.
        mDataBinding.cl.setVisibility(View.VISIBLE);
        mDataBinding.stickerView.clear();
        mDataBinding.txtStickerView.clearText();
        mDataBinding.txtStickerView.resetPosition();
        mDataBinding.llOption1.setBackgroundResource(0);
        mDataBinding.llOption3.setBackgroundResource(0);
        mDataBinding.llOption4.setBackgroundResource(0);
        mDataBinding.llOption8.setBackgroundResource(0);
        mDataBinding.llOption6.setBackgroundResource(0);
        mDataBinding.clAdjust.setVisibility(View.GONE);
        mDataBinding.clBrush.setVisibility(View.GONE);
        mDataBinding.llPicText.setVisibility(View.GONE);
        mDataBinding.clSticker.setVisibility(View.GONE);
        mDataBinding.clMore.setVisibility(View.GONE);
        mDataBinding.flD.setVisibility(View.GONE);
    }

    /**
     * Flattens the drawing frame into the template layer, but only while flD is visible. ivBrush
     * shows flD; clearHorizontalScrollView and the draw cancel and confirm buttons hide it.
     */
    private void setDraw() {
        if (mDataBinding.flD.getVisibility() != View.GONE) {
            Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flD);
            mDataBinding.photoModelView.getModelImgView().setImageBitmap(bitmap);
            templateBitmap = bitmap;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Tool buttons (adjust, characters, stickers, brush, more) each reset through
        // clearHorizontalScrollView and clear the drawing view, then highlight their option and
        // show their panel. Cancel and confirm buttons hide cl.
        switch (view.getId()) {
            case R.id.iv_fh:
                onBackPressed();
                break;
            case R.id.iv_save://save
                savePic();
                break;
            case R.id.ivAdjustCancel:
                // Cancel restores the views from templateBitmap and sBitmap, discarding the adjusted
                // bitmaps. The slider values stay as they are.
                mDataBinding.cl.setVisibility(View.GONE);
                if (templateBitmap != null) {
                    mDataBinding.photoModelView.getModelImgView().setImageBitmap(templateBitmap);
                }
                if (sBitmap != null) {
                    mDataBinding.photoModelView.getTfImgView().setImageBitmap(sBitmap);
                }
                break;
            // Confirm only hides the panel: the tuned bitmaps stay on screen, but templateBitmap
            // still holds the untuned layer.
            case R.id.ivAdjustConfirm:
                mDataBinding.cl.setVisibility(View.GONE);
                break;
            case R.id.iv_adjust:
                clearHorizontalScrollView();
                mDataBinding.myDrawingView.clear();
                mDataBinding.llOption1.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.clAdjust.setVisibility(View.VISIBLE);
                break;
            // Each tuning option hides the other sliders through clearAdjustView and then shows
            // its own.
            case R.id.iv_brightness:
                clearAdjustView();
                mDataBinding.llOption2.setBackgroundResource(R.drawable.radius_16);
                mDataBinding.llOption2.setVisibility(View.VISIBLE);
                mDataBinding.tvBrightnessNum.setVisibility(View.VISIBLE);
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_contrast:
                clearAdjustView();
                mDataBinding.llOption5.setBackgroundResource(R.drawable.radius_16);
                mDataBinding.llOption5.setVisibility(View.VISIBLE);
                mDataBinding.tvContrastNum.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_saturation:
                clearAdjustView();
                mDataBinding.llOption7.setBackgroundResource(R.drawable.radius_16);
                mDataBinding.llOption7.setVisibility(View.VISIBLE);
                mDataBinding.tvSaturationNum.setVisibility(View.VISIBLE);
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
            //重置
            case R.id.ivCharacters:
                clearHorizontalScrollView();
                mDataBinding.myDrawingView.clear();
                mDataBinding.llOption4.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.txtStickerView.setShowHelpBox(false);
                mDataBinding.llPicText.setVisibility(View.VISIBLE);
                break;
            // Cancelling drops the text without flattening it.
            case R.id.ivTextCancel:
                mDataBinding.txtStickerView.clearText();
                mDataBinding.txtStickerView.resetPosition();
                mDataBinding.cl.setVisibility(View.GONE);
                break;
            // cl is hidden first and the text is then flattened in the background, so
            // templateBitmap changes only when the result arrives.
            case R.id.ivTextConfirm:
                mDataBinding.cl.setVisibility(View.GONE);
                setText();
                break;
            // The keyboard is hidden in every case; empty input shows a toast and returns without
            // setting any text.
            case R.id.ivTextAdd:
                KeyboardUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(mDataBinding.etTextContent.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.txtStickerView.setText(mDataBinding.etTextContent.getText().toString());
                break;
            case R.id.ivImgCancel:
                mDataBinding.stickerView.clear();
                mDataBinding.cl.setVisibility(View.GONE);
                break;
            // Flattening finishes asynchronously, so templateBitmap is updated only when the
            // result is delivered.
            case R.id.ivImgConfirm:
                setSticker();
                mDataBinding.cl.setVisibility(View.GONE);
                break;
            //重置
            case R.id.ivStickers:
                clearHorizontalScrollView();
                mDataBinding.myDrawingView.clear();
                mDataBinding.clSticker.setVisibility(View.VISIBLE);
                mDataBinding.llOption8.setBackgroundResource(R.drawable.radius_16_miaobian);
                break;
            //重置
            case R.id.ivBrush:
                clearHorizontalScrollView();
                mDataBinding.myDrawingView.clear();
                mDataBinding.llOption3.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.flD.setVisibility(View.VISIBLE);
                // imageViewTouch shows a capture of the current template image view, so setDraw's
                // capture of flD holds both that image and the strokes.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.photoModelView.getModelImgView());
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.clBrush.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawCancel:
                mDataBinding.myDrawingView.clear();
                mDataBinding.cl.setVisibility(View.GONE);
                mDataBinding.flD.setVisibility(View.GONE);
                break;
            // setDraw has to run before flD is hidden, because it skips the capture once flD is
            // GONE.
            case R.id.ivDrawConfirm:
                setDraw();
                mDataBinding.cl.setVisibility(View.GONE);
                mDataBinding.flD.setVisibility(View.GONE);
                break;
            case R.id.ivDrawBrush:
                clearView();
                mDataBinding.ivOption3.setBackgroundResource(R.drawable.radius_16);
                mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                // Pen and eraser share penBrush, so switching mode also re-applies the width
                // stored for that mode.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDrawEraser:
                clearView();
                mDataBinding.ivOption6.setBackgroundResource(R.drawable.radius_16);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            //重置
            case R.id.ivMore:
                clearHorizontalScrollView();
                mDataBinding.myDrawingView.clear();
                // The snapshot is taken before any template click can replace templateBitmap, so
                // ivMoreCancel can return to it.
                savedTemplateBitmap = templateBitmap;
                mDataBinding.llOption6.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.clMore.setVisibility(View.VISIBLE);
                break;
            //取消
            case R.id.ivMoreCancel:
                // The template shown in the panel is thrown away and the last confirmed one is
                // restored, with the edits it had when the panel opened.
                mDataBinding.photoModelView.getModelImgView().setBackgroundResource(confirmedTemplateResId);
                templateBitmap = savedTemplateBitmap;
                updateImageViewBitmap();
                mDataBinding.cl.setVisibility(View.GONE);
                break;
            //确定
            case R.id.ivMoreConfirm:
                mDataBinding.cl.setVisibility(View.GONE);
                // Uses pos, the last template clicked, in a fresh list; if nothing was clicked
                // since the panel opened, pos still holds its earlier value.
                confirmedTemplateResId = getEmojiTemplate().get(pos).getId();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        // Asks for dark status-bar text.
        return true;
    }

}
