/*
 * Routes each data binding layout id to the constructor of its BindingImpl. The static block fills
 * two maps in step: one from layout id to factory, and one from root tag to layout id.
 * getDataBinder looks up the factory, then checks that the view's tag names the same layout before
 * building the binding. getLayoutId answers the reverse lookup from a tag. collectDependencies
 * returns two further mappers: the androidx base adapters mapper and the custom view module's
 * mapper.
 */
package xkk.baiqoingbao.dongyan;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCreateEmojisBindingImpl;
import flc.ast.databinding.ActivityEmojiDetails2BindingImpl;
import flc.ast.databinding.ActivityEmojiDetailsBindingImpl;
import flc.ast.databinding.ActivityGifmakeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityImgWaterMarkBindingImpl;
import flc.ast.databinding.ActivityMyEmojiBindingImpl;
import flc.ast.databinding.ActivityPhotoClipsBindingImpl;
import flc.ast.databinding.ActivityPhotoFilterBindingImpl;
import flc.ast.databinding.ActivityPicMosaicBindingImpl;
import flc.ast.databinding.ActivityPicPuzzleBindingImpl;
import flc.ast.databinding.ActivityPicSpecialBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivityShootingVideosBindingImpl;
import flc.ast.databinding.ActivityVideoEditBindingImpl;
import flc.ast.databinding.Fragment2BindingImpl;
import flc.ast.databinding.Fragment3BindingImpl;
import flc.ast.databinding.ItemCreationRecord2BindingImpl;
import flc.ast.databinding.ItemCreationRecordBindingImpl;
import flc.ast.databinding.ItemMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper, as the annotation processor would generate it: each binding layout
 * maps to its hand-written BindingImpl, checked against the root's tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches each BindingImpl's public (component, root) constructor, so the static block can
     * register those constructors as method references.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by layout resource id; read by getDataBinder.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Keyed by the root tag string. A tag that isn't in the map gives null, and getLayoutId turns
     * that into 0.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_create_emojis, "activity_create_emojis", ActivityCreateEmojisBindingImpl::new);
        add(R.layout.activity_emoji_details, "activity_emoji_details", ActivityEmojiDetailsBindingImpl::new);
        add(R.layout.activity_emoji_details2, "activity_emoji_details2", ActivityEmojiDetails2BindingImpl::new);
        add(R.layout.activity_gifmake, "activity_gifmake", ActivityGifmakeBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_img_water_mark, "activity_img_water_mark", ActivityImgWaterMarkBindingImpl::new);
        add(R.layout.activity_my_emoji, "activity_my_emoji", ActivityMyEmojiBindingImpl::new);
        add(R.layout.activity_photo_clips, "activity_photo_clips", ActivityPhotoClipsBindingImpl::new);
        add(R.layout.activity_photo_filter, "activity_photo_filter", ActivityPhotoFilterBindingImpl::new);
        add(R.layout.activity_pic_mosaic, "activity_pic_mosaic", ActivityPicMosaicBindingImpl::new);
        add(R.layout.activity_pic_puzzle, "activity_pic_puzzle", ActivityPicPuzzleBindingImpl::new);
        add(R.layout.activity_pic_special, "activity_pic_special", ActivityPicSpecialBindingImpl::new);
        add(R.layout.activity_sel_pic, "activity_sel_pic", ActivitySelPicBindingImpl::new);
        add(R.layout.activity_shooting_videos, "activity_shooting_videos", ActivityShootingVideosBindingImpl::new);
        add(R.layout.activity_video_edit, "activity_video_edit", ActivityVideoEditBindingImpl::new);
        add(R.layout.fragment2, "fragment2", Fragment2BindingImpl::new);
        add(R.layout.fragment3, "fragment3", Fragment3BindingImpl::new);
        add(R.layout.item_creation_record, "item_creation_record", ItemCreationRecordBindingImpl::new);
        add(R.layout.item_creation_record2, "item_creation_record2", ItemCreationRecord2BindingImpl::new);
        add(R.layout.item_more, "item_more", ItemMoreBindingImpl::new);
    }

    /**
     * Puts one layout in both maps. For example, activity_home becomes reachable by its id and by
     * the tag layout/activity_home_0. A name that disagrees with the layout's real tag makes
     * getDataBinder reject that layout.
     */
    private static void add(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // A layout id that isn't registered here gives null rather than an exception.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A view inflated without its binding tag can't be checked, so it fails at once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagged = LAYOUT_IDS.get(tag);
        // The Integer is unboxed for !=, so values are compared, not references. A tag mapped to a
        // different layout also fails here.
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Both checks have passed, so the factory builds the binding on this root view.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is checked and bound; a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, the catch-all _all; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.customview.DataBinderMapperImpl());
        return result;
    }
}
