/*
 * Shows a swipeable full-screen preview of a list of image URLs, opened through start or
 * startForResult, which pack the first page index, the URL list and a save flag into the intent.
 * onCreate reads those extras in initParams, then initView wires a ViewPager to ImagePagerAdapter,
 * which builds one ImageFragment per URL, and keeps a dot indicator in step with the selected
 * page. Each ImageFragment loads its URL into a zoomable PhotoView and closes the screen with
 * RESULT_OK on a tap. When the static save flag is on, a long press also offers a save dialog.
 * Lifecycle and paging callbacks report to Monitor, and a fragment reports enter and exit only
 * while it is the visible page.
 */
package com.quarinex.velbero.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.DotLinearLayout;
import com.quarinex.velbero.view.photoview.PhotoView;
import com.quarinex.velbero.view.photoview.PhotoViewAttacher;
import com.quarinex.monitor.Monitor;

import route.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@Route(path = "image_preview")
public class ImageActivity extends BaseActivity {
    /**
     * Intent extra keys: the two start helpers write them and initParams reads them back, so both
     * sides must use the same constant or initParams silently falls back to its defaults.
     */
    public static final String KEY_INDEX = "index";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_ISSAVE = "issave";

    /**
     * Page to show first, taken from KEY_INDEX and defaulting to 0 when the extra is absent.
     */
    private int currentIndex;
    /**
     * Static so that ImageFragment, a static nested class with no reference to this activity, can
     * read it in onViewCreated; it holds whatever the latest initParams call stored and is shared
     * by every instance.
     */
    private static Boolean saveEnabled;
    /**
     * Never null once initParams has run; the same list object is handed to the pager adapter,
     * which keeps that reference rather than a copy.
     */
    protected List<String> imageUrls;
    private TextView titleView;

    /**
     * Works with any Context and expects no result; for example, index 2 with three URLs opens the
     * preview on the third image.
     */
    public static void start(Context context,int index,ArrayList<String> images,Boolean issave){
        Intent intent = new Intent(context, ImageActivity.class);             //打开图片预览页面
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_INDEX, index);
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_IMAGE, images);
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_ISSAVE, issave);
        context.startActivity(intent);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "startActivity", true,
                new Object[]{context, new Integer(index), images, issave},
                new Class[]{Context.class, int.class, ArrayList.class, Boolean.class}, void.class, 0, "", "", "", "",
                "");
    }
    /**
     * The context is cast to Activity, so passing a non-Activity context throws
     * ClassCastException; the caller's onActivityResult receives RESULT_OK when the user taps an
     * image, see onViewTap.
     */
    public static void startForResult(Context context,int index,ArrayList<String> images,Boolean issave,int requestCode){
        Intent intent = new Intent(context, ImageActivity.class); //打开图片预览页面
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_INDEX, index);
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_IMAGE, images);
        intent.putExtra(com.quarinex.velbero.ui.preview.ImageActivity.KEY_ISSAVE, issave);
        intent.putExtra("request_code", requestCode);
        ((Activity)context).startActivityForResult(intent, requestCode);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "startActivityForResult", true,
                new Object[]{context, new Integer(index), images, issave, new Integer(requestCode)},
                new Class[]{Context.class, int.class, ArrayList.class, Boolean.class, int.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams must run before initView, because initView sizes the dot indicator and the
        // pager from imageUrls and currentIndex.
        initParams();
        initView();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    protected void initParams() {
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(KEY_INDEX, 0);
        // Unchecked cast: the extra is expected to be a serializable list of strings, which both
        // start helpers supply as an ArrayList<String>.
        imageUrls = (List<String>) intent.getSerializableExtra(KEY_IMAGE);
        saveEnabled = intent.getBooleanExtra(KEY_ISSAVE, false);
        // A missing list becomes empty so later size() calls cannot throw; the pager then has no
        // pages and the dots stay hidden.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    private void initView() {
        // findViewById only finds these views if the content view holding dot_layout and vp_image
        // is already set when this runs.
        final DotLinearLayout dotLayout = (DotLinearLayout)findViewById(R.id.dot_layout);
        // With three URLs and index 2 the indicator shows three dots with the third one marked.
        dotLayout.setPageCount(imageUrls.size());
        dotLayout.setPageScroll(currentIndex);
        // A single image, or none, hides the indicator, since there is nothing to page through.
        if (imageUrls.size() > 1) {
            dotLayout.setVisibility(View.VISIBLE);
        }else {
            dotLayout.setVisibility(View.GONE);
        }
        ViewPager viewPager = (ViewPager)findViewById(R.id.vp_image);
        // The adapter is set before setCurrentItem so the requested index is applied to a pager
        // that already has pages.
        viewPager.setAdapter(createPagerAdapter());
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$1",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "onPageScrolled", false,
                        new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)},
                        new Class[]{int.class, float.class, int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection changes the UI, keeping the dots on the page now shown; the
                // other two callbacks only report to Monitor.
                dotLayout.setPageScroll(position);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$1",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "onPageSelected", false,
                        new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$1",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "onPageScrollStateChanged", false,
                        new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "initView", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Subclasses can override this to supply another adapter; the default one pages through
     * imageUrls using the support fragment manager.
     */
    protected ImagePagerAdapter createPagerAdapter() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "setPageAdapter", false, new Object[0], null,
                ImagePagerAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public int getLayoutId() {
        // initView expects the views dot_layout and vp_image to be present in this layout.
        int layoutId = R.layout.activity_image;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "initData", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the storage write permission is checked each time the screen
        // returns to the foreground rather than only when a save is attempted.
        checkPermissions();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "onResume", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void checkPermissions() {
        permissionHelper.checkPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "checkPermissions", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds one ImageFragment per URL; as a FragmentStatePagerAdapter it may destroy off-screen
     * fragments and recreate them later through getItem.
     */
    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        protected List<String> urls;

        public ImagePagerAdapter(FragmentManager fm, List<String> urls) {
            super(fm);
            // A null list is replaced by an empty one so getCount returns 0 instead of throwing.
            this.urls = urls == null ? new ArrayList<String>() : urls;
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made each time the pager asks for a position; its URL travels in
            // the fragment's arguments, so a recreated fragment still knows what to load.
            ImageFragment fragment = ImageFragment.newInstance(urls.get(position));
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$PagerAdapter",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Fragment.class, 0, "", "", "", "", "");
            return fragment;
        }

        @Override
        public int getCount() {
            int size = urls.size();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$PagerAdapter",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "getCount", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return size;
        }
    }

    public static class ImageFragment extends Fragment implements PhotoViewAttacher.OnViewTapListener {

        /**
         * imageUrl comes from the arguments in onCreate; bitmap is filled on long press, either
         * from the displayed drawable or from a background Glide load, and is then read by
         * savePic.
         */
        private String imageUrl;
        private Bitmap bitmap;

        public static ImageFragment newInstance(String url) {
            Bundle bundle = new Bundle();
            // Stored as an argument because the platform keeps arguments when it recreates a
            // fragment, while fields set here would be lost.
            bundle.putString("url", url);
            ImageFragment fragment = new ImageFragment();
            fragment.setArguments(bundle);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "getInstance", true, new Object[]{url},
                    new Class[]{String.class}, ImageFragment.class, 0, "", "", "", "", "");
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments is only non-null for fragments created through newInstance.
            imageUrl = getArguments().getString("url");
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onCreate", false,
                    new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated with no parent so it is not attached here; the pager attaches the returned
            // view itself.
            View view = inflater.inflate(R.layout.fragment_scale_image, null, false);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onCreateView", false,
                    new Object[]{inflater, container, savedInstanceState},
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
            return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            final PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_image);
            ImageLoaderUtils.glideDisplayImage(getActivity(), imageUrl, photoView, -1);

            // The flag is read once when the view is created, so the long-press listener is
            // attached or not for the life of this view.
            if(saveEnabled){
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // URLs ending in "#gif" get a still bitmap loaded separately instead of
                        // reading the displayed drawable.
                        if(imageUrl.endsWith("#gif")){
                            // strip the "#gif" suffix and load a still bitmap off the main thread
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // get() blocks until Glide finishes, which is why this
                                        // runs on its own thread; the substring drops the last
                                        // four characters, so "a.jpg#gif" becomes "a.jpg".
                                        bitmap = Glide.with(AppContextWrapper.getInstance().getBaseContext())
                                                .load(imageUrl.substring(0, imageUrl.length() - 4))
                                                .asBitmap()
                                                .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                                        // Hands control back to the UI thread, because savePic
                                        // shows a dialog or a toast.
                                        photoView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                savePic(photoView);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    Monitor.onMonitorMethod(this,
                                            "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment$1$1",
                                            "com.quarinex.velbero.ui.preview.ImageActivity", "run", false,
                                            new Object[0], null, void.class, 0, "", "", "", "", "");
                                }
                            }).start();
                        }else {
                            // Relies on the displayed drawable being a BitmapDrawable; a different
                            // drawable type would throw ClassCastException here.
                            bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                            savePic(photoView);
                        }
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment$1",
                                "com.quarinex.velbero.ui.preview.ImageActivity", "onLongClick", false,
                                new Object[]{v}, new Class[]{View.class}, boolean.class, 0, "", "", "", "", "");
                        // Returning false leaves the long click unconsumed, so other handling of
                        // the event can still run.
                        return false;
                    }
                });
            }

            // Registers this fragment's onViewTap, so a tap anywhere on the image closes the
            // preview.
            photoView.setOnViewTapListener(this);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onViewCreated", false,
                    new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "",
                    "", "", "", "");
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // The result is set before finish so that a caller that used startForResult receives
            // RESULT_OK.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onViewTap", false,
                    new Object[]{view, new Float(x), new Float(y)}, new Class[]{View.class, float.class, float.class},
                    void.class, 0, "", "", "", "", "");
        }

        public void savePic(ImageView photoView) {
            // A save is offered only if a bitmap was obtained, the view shows a drawable, and that
            // drawable is not the album_default_pic image; otherwise a toast says the image has
            // not fully loaded yet and to try again later.
            if(bitmap!=null && photoView.getDrawable()!=null && !photoView.getDrawable().getConstantState().equals(this.getResources().getDrawable(R.drawable.album_default_pic).getConstantState())){
                // The dialog is given the bitmap captured on long press, not the view's current
                // drawable.
                SavePicDialog dialog = SavePicDialog.newInstance(bitmap);
                dialog.show(getActivity().getSupportFragmentManager(), null);
            }else {
                Toast.makeText(getActivity(), "图片未全部加载，请稍后再试", Toast.LENGTH_SHORT).show();
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "SavePic", false, new Object[]{photoView},
                    new Class[]{ImageView.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            // Becoming visible reports an enter and becoming hidden reports an exit, mirroring
            // onResume and onPause.
            if (!hidden) {
                Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "onHiddenChanged", false,
                        new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "",
                        "");
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public void onPause() {
            super.onPause();
            // The pager keeps neighbouring pages resumed, so this guard lets only the visible page
            // report an exit.
            if (isHidden() || !getUserVisibleHint()) {
                return;
            }

            // page exit
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }

        @Override
        public void onResume() {
            super.onResume();
            // Same guard as onPause, so only the page the user is looking at reports an enter.
            if (isHidden() || !getUserVisibleHint()) {
                return;
            }

            // page enter
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                    "com.quarinex.velbero.ui.preview.ImageActivity", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Covers swipes between pages while the fragment stays resumed; when it is not
            // resumed, onResume and onPause do the reporting instead.
            if (getUserVisibleHint() && isResumed()) {
                Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "",
                        "", "", "");
            } else if (!getUserVisibleHint() && isResumed()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.ImageActivity$ImageFragment",
                        "com.quarinex.velbero.ui.preview.ImageActivity", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "",
                        "", "", "");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the enter reported in onResume, so each foreground spell of the activity is
        // bracketed by an enter and an exit.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.ImageActivity",
                "com.quarinex.velbero.ui.preview.ImageActivity", "onPause", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
