/*
 * A four-level address picker for province, city, district and town. Each level has a tab with a
 * title and an underline, and a single RecyclerView swaps between four adapters supplied by the
 * caller. Clicking an item stores the chosen AddressBean in choosePos at that level, moves to the
 * next level's list and reports the pick through SelectResult.onItemOnclick, so the caller can
 * load the next list with setCityData and the matching setters. Tapping a tab returns to that
 * level and clears every deeper choice. setAdapters and setmSelectResult must be called before any
 * data setter, initData call or user click, because adapters and mSelectResult are dereferenced
 * without checks.
 */
package com.jalrorel.app.widget.chooseAddress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrorel.app.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddress extends LinearLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Level index last passed to setSelectTab.
     */
    private int selectPos = 0;

    /**
     * The tab, underline and title arrays are indexed by level: 0 is province, 1 city, 2 district
     * and 3 town.
     */
    private View[] tabView;
    private View[] tabLineView;
    private TextView[] tabTitleTextView;

    /**
     * Slot i holds the bean chosen at level i, and null means nothing is chosen yet; the whole
     * array is what SelectResult.result receives.
     */
    public AddressBean[] choosePos = {null, null, null, null};

    private List<AddressBean> provinceData = new ArrayList<>();
    private List<AddressBean> cityData = new ArrayList<>();
    private List<AddressBean> districtData = new ArrayList<>();
    private List<AddressBean> townData = new ArrayList<>();

    private ChooseAddressAdapter[] adapters;
    private RecyclerView recyclerView;
    private SelectResult mSelectResult;

    /**
     * When false, a province click does not advance to the city level, tab titles are not
     * rewritten, and confirm works without a city.
     */
    private Boolean inChina = false;

    public ChooseAddress(Context context){
        this(context, null);
    }
    public ChooseAddress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ChooseAddress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * RecycleView设置适配器
     */
    public void setAdapters(ChooseAddressAdapter[] mAdapters, Boolean inChina){
        // mAdapters needs at least four entries, one per tab; this view becomes both the click
        // listener of every tab and the item listener of every adapter, and the province list is
        // shown first.
        this.adapters = mAdapters;
        for (int i = 0; i < tabView.length; i++) {
            tabView[i].setOnClickListener(this);
            mAdapters[i].setOnItemClickListener(this);
        }
        recyclerView.setAdapter(mAdapters[0]);
        this.inChina = inChina;
    }

    public void initData(ArrayList<AddressBean> address){
        // Restores an earlier selection level by level and ends on the last level given; more than
        // four entries overflow choosePos.
        for (int i = 0; i < address.size(); i++) {
            choosePos[i] = address.get(i);
            recyclerView.setAdapter(adapters[i]);
            setSelectTab(i);
        }
    }

    public void setProvinceData(ArrayList<AddressBean> data){
        // Each data setter replaces the whole list of its level's adapter, so setAdapters must
        // already have run.
        this.provinceData = data;
        adapters[0].setNewData(provinceData);
    }

    public void setCityData(List<AddressBean> data){
        this.cityData = data;
        adapters[1].setNewData(cityData);
    }

    public void setDistrictData(List<AddressBean> data){
        this.districtData = data;
        adapters[2].setNewData(districtData);
    }

    public void setTownData(List<AddressBean> data){
        this.townData = data;
        adapters[3].setNewData(townData);
    }

    private void initView(Context context){
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        View cView = LayoutInflater.from(context).inflate(R.layout.layout_choose_address, this, true);
        tabView = new View[]{cView.findViewById(R.id.province_ll), cView.findViewById(R.id.city_ll), cView.findViewById(R.id.district_ll), cView.findViewById(R.id.town_ll)};
        tabTitleTextView = new TextView[]{(TextView) cView.findViewById(R.id.province_tv), (TextView) cView.findViewById(R.id.city_tv), (TextView) cView.findViewById(R.id.district_tv), (TextView) cView.findViewById(R.id.town_tv)};
        tabLineView = new View[]{cView.findViewById(R.id.province_line), cView.findViewById(R.id.city_line), cView.findViewById(R.id.district_line), cView.findViewById(R.id.town_line)};
        View btnChoose = cView.findViewById(R.id.btn_choose_address);
        btnChoose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports only once a city is chosen, or at once when inChina is false.
                if (choosePos[1] != null || !inChina) {
                    mSelectResult.result(choosePos);
                }
            }
        });
        recyclerView = cView.findViewById(R.id.recycler_view_choose_place);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onClick(View v) {
        // Each tab shows its level's list, highlights that tab and drops the choices below it.
        switch (v.getId()){
            case R.id.province_ll:
                recyclerView.setAdapter(adapters[0]);
                setSelectTab(0);
                remakeSelect(0);
                break;
            case R.id.city_ll:
                recyclerView.setAdapter(adapters[1]);
                setSelectTab(1);
                remakeSelect(1);
                break;
            case R.id.district_ll:
                recyclerView.setAdapter(adapters[2]);
                setSelectTab(2);
                remakeSelect(2);
                break;
            case R.id.town_ll:
                recyclerView.setAdapter(adapters[3]);
                setSelectTab(3);
                remakeSelect(3);
                break;
        }
    }

    /**
     * For example, start 1 clears slots 2 and 3 and hides the district and town tabs, while start
     * 3 clears nothing.
     */
    private void remakeSelect(int start) {
        for (int i = 0; i < choosePos.length; i++) {
            if ( i > start ) {
                choosePos[i] = null;
                tabView[i].setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Shows the pos tab and underlines only that tab, with every other underline GONE; when
     * inChina, it rewrites all four titles, using the "请选择" placeholder for empty slots.
     */
    private void setSelectTab(int pos){
        selectPos = pos;
        tabView[pos].setVisibility(VISIBLE);
        for (int i = 0; i < tabLineView.length; i++) {
            tabLineView[i].setVisibility((pos == i) ? VISIBLE:GONE);
        }
        for (int i = 0; i < choosePos.length; i++) {
            AddressBean dtBean = choosePos[i];
            if (inChina) {
                tabTitleTextView[i].setText((dtBean == null) ? "请选择" : dtBean.getName());
            }
        }
        // Scrolls to the stored bean's getPos(), so a level that is reopened shows its earlier
        // pick.
        if (choosePos[pos] != null) {
            recyclerView.scrollToPosition(choosePos[pos].getPos());
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every select flag in the clicked list, then marks only the clicked bean.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ((AddressBean) adapter.getData().get(i)).setSelect(false);
        }
        AddressBean dtBean = (AddressBean) adapter.getData().get(position);
        dtBean.setSelect(true);
        if (adapter == adapters[0]) {
            choosePos[0] = dtBean;
            // 若为中国地址，继续选择下一级
            if (inChina) {
                recyclerView.setAdapter(adapters[1]);
                tabTitleTextView[0].setText(dtBean.getName());
                setSelectTab(1);
                mSelectResult.onItemOnclick(0, dtBean);
            }
        } else if (adapter == adapters[1]) {
            recyclerView.setAdapter(adapters[2]);
            // setSelectTab runs before choosePos[1] is stored, so its title pass shows the old
            // city, and the explicit setText after it puts in the new name.
            setSelectTab(2);
            tabTitleTextView[1].setText(dtBean.getName());
            choosePos[1] = dtBean;
            mSelectResult.onItemOnclick(1, dtBean);
        } else if (adapter == adapters[2]) {
            recyclerView.setAdapter(adapters[3]);
            setSelectTab(3);
            tabTitleTextView[2].setText(dtBean.getName());
            choosePos[2] = dtBean;
            mSelectResult.onItemOnclick(2, dtBean);
        } else if (adapter == adapters[3]) {
            // Town is the last level, so a pick here reports the full four-slot selection at once
            // instead of advancing.
            tabTitleTextView[3].setText(dtBean.getName());
            choosePos[3] = dtBean;
            if (mSelectResult != null) {
                mSelectResult.result(choosePos);
            }
            mSelectResult.onItemOnclick(3, dtBean);
        }
        if (inChina) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((AddressBean) adapter.getData().get(i)).setSelect(i == position);
            }
        }
        // Redraws the list so the changed select flags show.
        adapter.notifyDataSetChanged();
    }

    /**
     * result receives the whole four-slot array, which may contain nulls; onItemOnclick receives
     * the level index, 0 to 3, and the bean picked there.
     */
    public interface SelectResult{
        void result(AddressBean[] pos);
        void onItemOnclick(int position, AddressBean clickPos);
    }

    public void setmSelectResult(SelectResult mSelectResult) {
        this.mSelectResult = mSelectResult;
    }
}
