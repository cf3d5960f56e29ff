/*
 * Base for screens that sit inside a two-sided DrawerLayout. onCreate sets the shared drawer
 * layout, inflates the subclass layout from getContentView into a ViewStub, locks both drawers
 * closed and then calls initUi. The left drawer is built lazily on the first drawer state change,
 * from the application's drawer list, and opens the matching activity on click. The right drawer
 * stays empty until loadMainRightDrawer inflates a filter panel with status, order and category
 * controls; the setters and getters for those controls depend on that call. Lock and load methods
 * post their view work through runOnUiThread.
 */
package com.pelnonia.android.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.barisatalay.filterdialog.model.DialogListener;
import com.barisatalay.filterdialog.model.FilterItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlDrawer;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.util.UtilsKeyboard;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.core.util.UtilsSelector;
import com.pelnonia.android.ui.activity.account.AccountActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity;
import com.pelnonia.android.ui.activity.favorites.FavoritesActivity;
import com.pelnonia.android.ui.activity.main.MainActivity;
import com.pelnonia.android.ui.activity.posts.PostsActivity;
import com.pelnonia.android.ui.activity.queue.QueueActivity;
import com.pelnonia.android.ui.activity.settings.SettingsActivity;
import com.pelnonia.android.ui.adapter.CategoryAdapter;
import com.pelnonia.android.ui.adapter.DrawerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class BaseDrawerActivity extends BaseActivity
        implements View.OnClickListener, DrawerLayout.DrawerListener {

    //---------------- Left Drawer ---------------------------------------------------------------
    private boolean isLeftDrawerInfoLoaded;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView, navigationView_Right;
    private RoundedImageView profilePhoto;
    private TextView userName;
    private RecyclerView leftDrawerList;
    //---------------------- Right Drawer --------------------------------------------------------
    private RecyclerView base_nav_rigth_categories;
    /**
     * The base_nav_rigth fields are set only by initMainRightDrawer, so they stay null until
     * loadMainRightDrawer has run.
     */
    private TextView base_nav_rigth_status_text;
    private RelativeLayout base_nav_rigth_status, base_nav_rigth_order;

    TextView base_nav_rigth_order_text;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the flag is already set while BaseActivity's onCreate
        // executes.
        setIsDrawerActivity();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_base);
        // Needs the content view set first, because it looks up the drawer views and the stub in
        // activity_drawer_base.
        initView();
        // Resets the lazy-load guard so loadLeftDrawerInfo builds the left list on the first
        // drawer state change of this instance.
        isLeftDrawerInfoLoaded = false;
        closeLeftDrawer();
        // Both drawers start locked closed until leftDrawerUnLock, rightDrawerUnLock or
        // loadMainRightDrawer unlocks one.
        lockAllDrawers();
        // initUi runs last, after the subclass layout is in place and both drawers are locked.
        initUi();
    }

    public void initView() {
        try {
            drawerLayout = findViewById(R.id.drawerLayout);
            navigationView = findViewById(R.id.nav_view);
            navigationView_Right = findViewById(R.id.nav_view_right);
            ViewStub stub = findViewById(R.id.stub);
            // The subclass layout replaces the stub here. If getContentView does not return a
            // usable layout, inflate throws and the catch below ends the activity.
            stub.setLayoutResource(getContentView());
            stub.inflate();
            // Runs after the stub is inflated, so a toolbar_drawer view inside the subclass layout
            // is found too. It also registers this activity as the drawer listener, which is what
            // drives the lazy left-drawer load.
            applySelfClickListener();
        } catch (Exception e) {
            // Any failure during lookup, inflation or listener setup shows a toast and finishes
            // the activity.
            showToast("Bir\u015feyler do\u011fru \u00e7al\u0131\u015fmad\u0131.");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the left drawer first, then the right one; the default back action runs only
        // when both are closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    private void prepareDrawerListener() {
    }

    @Override
    public void onClick(View view) {
    }

    private void applySelfClickListener() {
        View toolbar_drawer = findViewById(R.id.toolbar_drawer);
        if (toolbar_drawer != null) {
            UtilsRx.click(toolbar_drawer, ignored -> toggleLeftDrawer());
        }
        drawerLayout.addDrawerListener(this);
    }

    protected void toggleLeftDrawer() {
        toggleDrawer(Gravity.START);
    }

    protected void toggleRightDrawer() {
        toggleDrawer(Gravity.END);
    }

    private void toggleDrawer(int position) {
        // The same toggle serves either side, and the soft keyboard is hidden afterwards whether
        // the drawer opened or closed.
        if (drawerLayout.isDrawerOpen(position))
            drawerLayout.closeDrawer(position);
        else
            drawerLayout.openDrawer(position);
        UtilsKeyboard.hideSoftKeyboard(getActivity());
    }

    private void closeLeftDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Every state change calls this, for example a drag starting, but the flag inside makes
        // only the first call do any work.
        loadLeftDrawerInfo();
    }

    private void loadLeftDrawerInfo() {
        if (isLeftDrawerInfoLoaded) {
            return;
        }
        profilePhoto = findViewById(R.id.profilePhoto);
        userName = findViewById(R.id.userName);
        leftDrawerList = findViewById(R.id.leftDrawerList);
        // Expects the session manager to hold an active user, whose username is shown in the
        // drawer header.
        userName.setText(getSessionManager().getActiveUser().getUsername());
        // Built over the application's shared drawer list, the same list the click handler indexes
        // below.
        DrawerAdapter adapter = new DrawerAdapter((MangaApplication.getInstance().getDrawerList()));
        adapter.setListener((view, position) -> {
            Intent intent = null;
            // Entries are matched by their text string resource id. An id with no case leaves
            // intent null, so the click does nothing.
            switch (MangaApplication.getInstance().getDrawerList().get(position).getText()) {
                case R.string.account_info:
                    // Every intent is built with the application context but started from this
                    // activity.
                    intent = AccountActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
                case R.string.download_queue:
                    intent = QueueActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
                case R.string.downloaded:
                    intent = DownloadedActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
                case R.string.favorites:
                    intent = FavoritesActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
                case R.string.home:
                    intent = MainActivity.newInstance(BaseDrawerActivity.this.getApplicationContext(), false);
                    break;
                case R.string.posts:
                    intent = PostsActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
                case R.string.settings:
                    intent = SettingsActivity.newInstance(BaseDrawerActivity.this.getApplicationContext());
                    break;
            }


            if (intent != null)
                startActivity(intent);

        });
        // Adapter attachment is posted to the UI thread. The flag below is set right away, so a
        // second state change before the post runs still does not rebuild the list.
        getActivity().runOnUiThread(() -> {
            UtilsRecyclerView.prepareVerticalManRecycler(leftDrawerList);
            leftDrawerList.setAdapter(adapter);
        });
        isLeftDrawerInfoLoaded = true;
    }

    //---------------------------------------------------------------------------------------------
    protected void loginFailed(int code) {
        // Posts the login_failed string id as an event before handing the code to
        // openLoginActivity.
        postEvent(R.string.login_failed);
        openLoginActivity(code);
    }




    //--------------------------------Right Drawer Init--------------------------------------------
    private void lockAllDrawers() {
        // Locks the right side first with removeAllViews true, so any views added to it are
        // cleared as it locks.
        rightDrawerLock();
        leftDrawerLock();

    }

    private void leftDrawerLock() {
        getActivity().runOnUiThread(() -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView));
    }

    public void leftDrawerUnLock() {
        // Looks up nav_view again instead of using the stored navigationView field; both refer to
        // the same id.
        getActivity().runOnUiThread(() -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, findViewById(R.id.nav_view)));
    }

    private void rightDrawerLock() {
        rightDrawerLock(true);
    }

    public void rightDrawerLock(boolean removeAllViews) {
        getActivity().runOnUiThread(() -> {
            // When true, the filter panel added by loadMainRightDrawer is dropped and only comes
            // back by calling that method again.
            if (removeAllViews)
                navigationView_Right.removeAllViews();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView_Right);
        });
    }

    public void rightDrawerUnLock() {
        getActivity().runOnUiThread(() ->
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, findViewById(R.id.nav_view_right)));
    }

    public void loadMainRightDrawer() {
        getActivity().runOnUiThread(() -> {
            // Unlocks the right drawer, then inflates the filter panel into it. Each call adds
            // another copy of the panel; earlier copies are removed only by rightDrawerLock(true).
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, findViewById(R.id.nav_view_right));
            View view = LayoutInflater.from(BaseDrawerActivity.this.getActivity())
                    .inflate(R.layout.activity_base_nav_right, null, false);
            navigationView_Right.addView(view);
            // The fields must be bound before loadCategories, which uses
            // base_nav_rigth_categories.
            initMainRightDrawer(navigationView_Right);
            loadCategories();
        });

    }

    private void initMainRightDrawer(View parent) {
        base_nav_rigth_status = parent.findViewById(R.id.base_nav_rigth_status);
        base_nav_rigth_status_text = parent.findViewById(R.id.base_nav_rigth_status_text);

        base_nav_rigth_order = parent.findViewById(R.id.base_nav_rigth_order);
        base_nav_rigth_order_text = parent.findViewById(R.id.base_nav_rigth_order_text);

        base_nav_rigth_categories = parent.findViewById(R.id.base_nav_rigth_categories);

    }

    private void loadCategories() {
        // Reads every stored mdlCategory row through ActiveAndroid, on the UI thread, since this
        // runs inside the runOnUiThread block above.
        List<mdlCategory> list = new Select()
                .all()
                .from(mdlCategory.class)
                .execute();
        UtilsRecyclerView.prepareVerticalManRecycler(base_nav_rigth_categories);
        base_nav_rigth_categories.setAdapter(new CategoryAdapter(list));
    }

    public void setStatusOnClickListener(List<mdlStatus> table_list, DialogListener.Single listener) {
        // Requires loadMainRightDrawer to have run, or base_nav_rigth_status is null. On a choice,
        // the caller's listener runs first, then the label shows the chosen status name.
        base_nav_rigth_status.setOnClickListener(view -> UtilsSelector.statusDialog(getActivity(), table_list, item -> {
            if (listener != null)
                listener.onResult(item);
            base_nav_rigth_status_text.setText(item.getName());
        }));
    }

    public void setOrderOnClickListener(DialogListener.Single listener) {
        // Follows the status picker's pattern: the listener, if any, runs first, then the order
        // label shows the chosen item's name. It also needs loadMainRightDrawer first.
        base_nav_rigth_order.setOnClickListener(view -> UtilsSelector.orderDialog(getActivity(), new DialogListener.Single(){
            @Override
            public void onResult(FilterItem item) {
                if (listener != null)
                    listener.onResult(item);
                base_nav_rigth_order_text.setText(item.getName());
            }
        }));
    }

    public void setCategoryListener(AdapterListener listener) {
        // Does nothing if the panel or its adapter is not loaded yet, so it only takes effect
        // after loadMainRightDrawer.
        if (base_nav_rigth_categories != null && base_nav_rigth_categories.getAdapter() != null) {
            // Cast to the raw BaseRecyclerAdapter type, so any adapter of that base type held by
            // this list accepts the listener.
            BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) base_nav_rigth_categories.getAdapter();
            adapter.setListener(listener);
        }
    }
    @SuppressWarnings("unchecked")
    public List<String> getSelectedCategoryIdlist() {
        if (base_nav_rigth_categories != null && base_nav_rigth_categories.getAdapter() != null) {
            // The cast expects the categories list to still hold the CategoryAdapter set by
            // loadCategories.
            return ((CategoryAdapter) base_nav_rigth_categories.getAdapter()).getSelectedIdList();
        }

        // Before the panel is loaded the result is Collections.EMPTY_LIST, which is immutable, so
        // callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    /**
     * Layout resource that initView inflates into the stub during onCreate.
     */
    @LayoutRes
    public abstract int getContentView();

    public abstract void onCreateView();

    public abstract void initUi();

    public abstract void onAsynchronousLoad();

}
