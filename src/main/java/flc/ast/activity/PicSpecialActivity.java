/*
 * Shows one picture, whose path is read from the static imgPath, under an effect picked from a
 * horizontal list, and saves the result. Entry 0 runs an on-device cartoon model on a GL view.
 * Entry 1 applies a GPUImage toon filter. Entries 2 to 8 first pass a pay event, then send the
 * picture's Uri to a remote vision API and show the returned bitmap in an ImageView. Each effect
 * method shows only its own view before it starts work. oldPosition drives both the list highlight
 * and the save routine, and hasOpenSpecialEffect and mSpecialEffectBmp record whether a remote
 * result exists.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonutil.lib.BaseController;
import com.valtaza.cartoonutil.lib.CartoonsController;
import com.valtaza.cartoonutil.lib.StyleTransferController;
import com.valtaza.cartoonutil.lib.utils.ImgUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.bean.FuncType;
import flc.ast.bean.MySpecialBean;
import flc.ast.databinding.ActivityPicSpecialBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

public class PicSpecialActivity extends BaseAc<ActivityPicSpecialBinding> {
    /**
     * 待处理图片路径
     */
    public static String imgPath;
    /**
     * -1 means not yet measured. The first delayed task in paintCartoon fills both from the GL
     * view's size, and every later run reuses them as the box the picture is fitted into.
     */
    private int defWidth = -1;
    private int defHeight = -1;
    /**
     * Bound to the GL view in initData and released in onDestroy.
     */
    private StyleTransferController styleTransferController;
    /**
     * Null until the first paintCartoon call and after onDestroy. Otherwise it holds the
     * controller built by the latest paintCartoon, which savePaintCartoon saves from.
     */
    private CartoonsController cartoonsController;
    /**
     * Built with the looper of the thread that constructs the activity. It runs paintCartoon's
     * delayed steps, so clearing it in onDestroy cancels them.
     */
    private final Handler mHandler = new Handler();
    private SpecialAdapter specialAdapter;
    /**
     * File Uri of imgPath, set in initData and passed to every remote API call.
     */
    private Uri imgUri;
    /**
     * Chooses which remote API openSpecialEffect calls. Each remote effect method sets it just
     * before that call.
     */
    private FuncType mFuncType = FuncType.FACE_PRETTY;
    /**
     * Last bitmap returned by a remote API. saveSpecialEffect does nothing while it is null.
     */
    private Bitmap mSpecialEffectBmp;
    private boolean hasOpenSpecialEffect;

    /**
     * Index of the highlighted list entry. It starts at 0 to match the entry initData marks
     * selected, and the save click reads it to pick a saver.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_special;
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivPicSpecialBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.ivPicSpecialSave.setOnClickListener(this);
        // Effect entries scroll sideways in a single row.
        mDataBinding.rvSpecialList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        specialAdapter = new SpecialAdapter();
        mDataBinding.rvSpecialList.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this);
    }

    //**********   dataBinding  点击事件   **********
    @Override
    public void onClickCallback(View view) {
        // The saver follows the highlighted entry: 0 saves from the cartoon controller, 1 captures
        // the GPUImage view, and any other index saves the remote result.
        if (view.getId() == R.id.ivPicSpecialSave) {
            switch (oldPosition) {
                case 0:
                    savePaintCartoon();
                    break;
                case 1:
                    saveBeautifulCartoon();
                    break;
                default:
                    saveSpecialEffect();
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Two entries are listed, and the first is marked selected so the highlight agrees with
        // oldPosition 0 and with the paintCartoon call below.
        List<MySpecialBean> specialBeans = new ArrayList<>();
        specialBeans.add(new MySpecialBean(R.drawable.ashouhui, getString(R.string.special_1), false));
        specialBeans.add(new MySpecialBean(R.drawable.ameishi, getString(R.string.special_2), false));
        specialBeans.get(0).setSelected(true);
        specialAdapter.setList(specialBeans);

        // imgPath must be set before this runs, because every remote call uses this Uri.
        imgUri = UriUtils.file2Uri(FileUtils.getFileByPath(imgPath));
        styleTransferController = new StyleTransferController(mContext, mDataBinding.glImgView);
        // The screen opens with entry 0's effect already running.
        paintCartoon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picture's load and model steps still waiting are dropped with the controllers.
        mHandler.removeCallbacksAndMessages(null);
        if (cartoonsController != null) {
            cartoonsController.release();
            cartoonsController = null;
        }
        if (styleTransferController != null) {
            styleTransferController.release();
            styleTransferController = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry is unhighlighted and the new one highlighted, and only those two rows are
        // redrawn. Tapping the current entry clears and re-sets its highlight and runs its effect
        // again.
        specialAdapter.getItem(oldPosition).setSelected(false);
        specialAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        specialAdapter.getItem(position).setSelected(true);
        specialAdapter.notifyItemChanged(position);

        // Entries 0 and 1 run at once. From 2 on, each effect runs only if the pay callback
        // reports payOk true. 2 and 3 pass ages 70 and 5, and 7 and 8 pass style indexes 0 and 1.
        switch (position) {
            case 0:
                paintCartoon();
                break;
            case 1:
                beautifulCartoon();
                break;
            case 2:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            oldEffect(70);
                        }
                    }
                });
                break;
            case 3:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            oldEffect(5);
                        }
                    }
                });
                break;
            case 4:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            psEffect();
                        }
                    }
                });
                break;
            case 5:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            openEyeEffect();
                        }
                    }
                });
                break;
            case 6:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            ThreeDEffect();
                        }
                    }
                });
                break;
            case 7:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            cropPaperEffect(0);
                        }
                    }
                });
                break;
            case 8:
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean payOk) {
                        if (payOk) {
                            cropPaperEffect(1);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Maps a 0..100 value to 0..5 in float arithmetic, so small values are not truncated. For
     * example, 50 gives 5*50/100 = 2.5 and 1 gives 0.05.
     */
    private float calLineSize(int nums) {
        return 0f + 5f * nums / 100;
    }

    /**
     * Shows a progress dialog, then calls the visionAi method that matches mFuncType with imgUri.
     * style is read only for age generation, where it is the age, and for style conversion, where
     * ImgStyleType.get maps it. The other types ignore it.
     */
    private void openSpecialEffect(@Nullable Integer style) {
        ResultCallback callback = new ResultCallback(){
		    
			@Override
				public void onResult(boolean isSucc, String msg, @Nullable Object obj) {
					// The callback always dismisses the dialog and toasts msg. It replaces the
					// shown result only when a bitmap came back, so a failed call leaves the
					// previous result on screen.
					Bitmap bitmap = (Bitmap) obj;
					dismissDialog();
					ToastUtils.showShort(msg);
					if (bitmap != null) {
						mSpecialEffectBmp = bitmap;
						mDataBinding.ivRet.setImageBitmap(mSpecialEffectBmp);
						hasOpenSpecialEffect = true;
					}
				}
		};
		
		showDialog(getString(R.string.handle_ing_text));
        switch (mFuncType) {
            case AGE_GENERATION:
                ApiManager.visionAiApi().ageGeneration(this, imgUri, style, callback);
                break;
            case EYE_CLOSE2OPEN:
                ApiManager.visionAiApi().eyeClose2Open(this, imgUri, callback);
                break;
            case FACE_PRETTY:
                ApiManager.visionAiApi().facePretty(this, imgUri, callback);
                break;
            case IMG_STYLE_CONVERSION:
                ApiManager.visionAiApi().imgStyleConversion(this, imgUri, ImgStyleType.get(style), callback);
                break;
            case F3DCARTOON:
                ApiManager.visionAiApi().f3DGameCartoon(this, imgUri, callback);
                break;
        }
    }


    /**
     * Shows the GL view and builds a fresh cartoon controller. After 500 ms it decodes the picture
     * into the view, and after another 500 ms it applies the cartoon model. The loading dialog
     * closes when the model reports it is applied, or earlier if decoding yields no bitmap.
     */
    private void paintCartoon() {
        mDataBinding.glImgView.setVisibility(View.VISIBLE);
        mDataBinding.ivRet.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);

        // A new controller is built on each selection; the earlier one is released first.
        if (cartoonsController != null) {
            cartoonsController.release();
        }
        cartoonsController = new CartoonsController(mContext, mDataBinding.glImgView);
        showDialog(getString(R.string.loading));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Measured only once, because the layout params are later resized to the bitmap.
                // Re-reading the size on a later run would fit the picture into that smaller box.
                if (defWidth < 0) {
                    defWidth = mDataBinding.glImgView.getWidth();
                    defHeight = mDataBinding.glImgView.getHeight();
                }
                // Decode the image sampled down to the view size, apply its EXIF rotation and scale it to fit
                Bitmap bitmap = null;
                try {
                    InputStream exifStream = ImgUtil.Companion.openInputStream(imgPath, false);
                    int degree;
                    if (exifStream != null) {
                        // Only the three pure rotations are mapped. Flipped or transposed
                        // orientations, and a stream that could not be opened, give 0 degrees.
                        int orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            degree = 180;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            degree = 90;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            degree = 270;
                        } else {
                            degree = 0;
                        }
                    } else {
                        degree = 0;
                    }
                    if (exifStream != null) {
                        exifStream.close();
                    }
                    // A bounds-only decode reads the image size without allocating pixels.
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    boundsOptions.inJustDecodeBounds = true;
                    InputStream boundsStream = ImgUtil.Companion.openInputStream(imgPath, false);
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                    if (boundsStream != null) {
                        boundsStream.close();
                    }
                    int outWidth = boundsOptions.outWidth;
                    int outHeight = boundsOptions.outHeight;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // For example, a 4000x3000 photo in a 1080x1500 view gives max(3, 2) = 3.
                    // BitmapFactory rounds that down to the power of two 2, and any value below 1
                    // acts as 1.
                    decodeOptions.inSampleSize = Math.max(outWidth / defWidth, outHeight / defHeight);
                    InputStream decodeStream = ImgUtil.Companion.openInputStream(imgPath, false);
                    Bitmap decoded = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                    if (decodeStream != null) {
                        decodeStream.close();
                    }
                    // The rotation runs on the already sampled bitmap. createBitmap can hand back
                    // its source, hence the equality check before recycling.
                    if (degree != 0) {
                        Matrix rotateMatrix = new Matrix();
                        rotateMatrix.postRotate(degree);
                        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                                rotateMatrix, true);
                        if (!Objects.equals(decoded, rotated)) {
                            decoded.recycle();
                        }
                        decoded = rotated;
                    }
                    // CENTER keeps the aspect ratio, so the X and Y scales read from values[0] and
                    // values[4] are equal. For example, a 2000x1500 bitmap fitted into a 1080x1500
                    // box is scaled by min(0.54, 1) = 0.54, giving 1080x810.
                    Matrix scaleMatrix = new Matrix();
                    scaleMatrix.setRectToRect(new RectF(0f, 0f, decoded.getWidth(), decoded.getHeight()),
                            new RectF(0f, 0f, defWidth, defHeight), Matrix.ScaleToFit.CENTER);
                    float[] values = new float[9];
                    scaleMatrix.getValues(values);
                    bitmap = Bitmap.createScaledBitmap(decoded, (int) (decoded.getWidth() * values[0]),
                            (int) (decoded.getHeight() * values[4]), true);
                    // createScaledBitmap can return the source bitmap when the size is unchanged,
                    // which must not be recycled.
                    if (!Objects.equals(bitmap, decoded)) {
                        decoded.recycle();
                    }
                } catch (Exception e) {
                    // Any failure while opening, decoding or scaling leaves bitmap null, which the
                    // check below turns into dismissing the dialog.
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    dismissDialog();
                    return;
                }
                // The GL view takes exactly the bitmap's size, which is why savePaintCartoon's
                // width/height ratio matches the picture.
                ViewGroup.LayoutParams layoutParams = mDataBinding.glImgView.getLayoutParams();
                layoutParams.width = bitmap.getWidth();
                layoutParams.height = bitmap.getHeight();
                mDataBinding.glImgView.setLayoutParams(layoutParams);

                // The view is given a copy with the same config and mutability.
                mDataBinding.glImgView.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when this runs, so it is the controller built by the
                        // latest paintCartoon call.
                        cartoonsController.applyCartoonsModel(new BaseController.ApplyCallback() {
                            @Override
                            public void onApplied() {
                                dismissDialog();
                                hasOpenSpecialEffect = true;
                            }
                        });
                    }
                }, 500);
            }
        }, 500);
    }

    private void savePaintCartoon() {
        // Ratio of the resized GL view. For example, a 1080x810 picture gives 1.333.
        float ratio = (float) mDataBinding.glImgView.getWidth() / mDataBinding.glImgView.getHeight();
        cartoonsController.save(ratio, new BaseController.SaveCallback() {
            
        });
    }

    /**
     * Loads the file straight into the GPUImage view under a toon filter. No dialog is shown, and
     * the effect counts as present at once.
     */
    private void beautifulCartoon() {
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.VISIBLE);
        mDataBinding.gpuImgView.setImage(FileUtils.getFileByPath(imgPath));
        mDataBinding.gpuImgView.setFilter(new GPUImageToonFilter());
        hasOpenSpecialEffect = true;
    }

    /**
     * Captures the filtered image off the main flow, then saves it to the album as a PNG and
     * copies that file into the app's myImage folder. It closes the screen one second after
     * success.
     */
    private void saveBeautifulCartoon() {
        RxUtil.create(new RxUtil.Callback() {

            @Override
            public void accept(Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                dismissDialog();
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                if (file == null) {
                    ToastUtils.showShort(getString(R.string.save_fail));
                    return;
                }
                ToastUtils.showShort(getString(R.string.save_success));
                // The copy keeps the album file's name under the external-first files path.
                String destPath = PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file.getPath());
                FileUtils.copy(file.getPath(), destPath);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                Bitmap bitmap = null;
                try {
                    // capture can be interrupted, in which case null is emitted through the catch
                    // below.
                    bitmap = mDataBinding.gpuImgView.capture();
                    emitter.onNext(bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    emitter.onNext(bitmap);
                }
            }

            
        });
    }

    /**
     * age reaches ageGeneration as its style argument.
     */
    private void oldEffect(int age) {
        mFuncType = FuncType.AGE_GENERATION;
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.VISIBLE);
        openSpecialEffect(age);
    }

    /**
     * type is turned into a style through ImgStyleType.get in openSpecialEffect.
     */
    private void cropPaperEffect(int type) {
        mFuncType = FuncType.IMG_STYLE_CONVERSION;
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.VISIBLE);
        openSpecialEffect(type);
    }

    private void saveSpecialEffect() {
        // Returns silently, with no dialog, when no remote result has arrived.
        if (!hasOpenSpecialEffect || mSpecialEffectBmp == null) return;
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback() {

            
			@Override
            public void accept(Object obj) {
                // The emitted Boolean says whether the album save returned a file.
                boolean saved = (boolean) obj;
                dismissDialog();
                if (!saved) {
                    ToastUtils.showShort(getString(R.string.save_fail));
                    return;
                }
                ToastUtils.showShort(getString(R.string.save_success));
                // The screen closes one second after a successful save.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            
			@Override
            public void doBackground(ObservableEmitter emitter) {
                String filePath = FileUtil.generateFilePath("/myImage", ".jpg");
                // The bitmap is written twice: once as a JPEG in the app's myImage folder and once
                // to the album; whether the album took it is emitted.
                ImageUtils.save(mSpecialEffectBmp, filePath, Bitmap.CompressFormat.JPEG);
                File newFile = ImageUtils.save2Album(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG);
                emitter.onNext(newFile != null);
            }
        });
    }
	

    /**
     * Switches to the ImageView and requests a 3D cartoon. The 0 is ignored for this type.
     */
    private void ThreeDEffect() {
        mFuncType = FuncType.F3DCARTOON;
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.VISIBLE);
        openSpecialEffect(0);
    }


    /**
     * Switches to the ImageView and requests the eye-opening result. The 0 is ignored for this
     * type.
     */
    private void openEyeEffect() {
        mFuncType = FuncType.EYE_CLOSE2OPEN;
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.VISIBLE);
        openSpecialEffect(0);
    }

    /**
     * Switches to the ImageView and requests the face-beautify result. The 0 is ignored for this
     * type.
     */
    private void psEffect() {
        mFuncType = FuncType.FACE_PRETTY;
        mDataBinding.glImgView.setVisibility(View.GONE);
        mDataBinding.gpuImgView.setVisibility(View.GONE);
        mDataBinding.ivRet.setVisibility(View.VISIBLE);
        openSpecialEffect(0);
    }
}
