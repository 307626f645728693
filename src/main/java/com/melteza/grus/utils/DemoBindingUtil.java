/*
 * Data-binding adapters that push bean data into views. They cover a status-bar spacer height, a
 * WebView with a JavaScript prompt bridge, segment and common tab bars, and two SmartTable grids.
 * Tab selections are posted on the default EventBus as a BusManager holding an event code and the
 * selected position. The tables are sized from the screen and shade alternate rows. Each adapter
 * that checks its bean or list with RxDataTool.isEmpty returns early when it is empty, leaving the
 * view unchanged.
 */
package com.melteza.grus.utils;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.MapTableData;
import com.bin.david.form.data.table.TableData;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxDeviceTool;
import com.melteza.R;
import com.melteza.grus.base.model.bean.CommonTabBean;
import com.melteza.grus.base.model.bean.SmartTableBean;
import com.melteza.grus.base.model.bean.SmartTableJsonBean;
import com.melteza.grus.base.model.bean.WebViewBean;
import com.melteza.grus.manager.BusManager;
import com.melteza.grus.utils.helper.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemoBindingUtil {
    //自定义的set属性
    @BindingAdapter({"setMineStatusBarHeight"})
    public static void setMineStatusBarHeight(View view, Boolean isSetStatusBar) {
        // True replaces the view's layout params with AppBarLayout params whose height equals the
        // status bar, and false leaves the view as it is.
        if (isSetStatusBar) {
            //获取顶部状态栏高度
            int statusBarHeight = RxBarTool.getStatusBarHeight(view.getContext());
            AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            view.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @BindingAdapter({"setWebViewData"})
    public static void setWebViewData(WebView webView, WebViewBean webViewBean) {
        String webUrl = webViewBean.getWebUrl();
        final String webData = webViewBean.getWebData();
        final String webKey = webViewBean.getWebKey();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Uri uri = Uri.parse(message);
                if ("js".equals(uri.getScheme())) {
                    if (webKey != null && webKey.equals(uri.getAuthority())) {
                        System.out.println("js调用了Android的方法" + webKey);
                        result.confirm(webData);
                    } else {
                        result.cancel();
                    }
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        // The chrome client is set before loading, so the bridge already works on the first page.
        webView.loadUrl(webUrl);
    }

    @BindingAdapter({"setSegmentTabData"})
    public static void setSegmentTabData(SegmentTabLayout segmentTabLayout, List<String> mStringList) {
        if (RxDataTool.isEmpty(mStringList)) {
            return;
        }
        // setTabData takes an array, so the list is copied into one of matching size.
        String[] strings = mStringList.toArray(new String[mStringList.size()]);
        segmentTabLayout.setTabData(strings);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Always posts the fixed FLOW_POS_SEGMENT_CHANGE code. The CommonTabBean overload
                // below shares this attribute, and the bound value's type decides which one runs.
                EventBus.getDefault().post(new BusManager(BusManager.FLOW_POS_SEGMENT_CHANGE, position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @BindingAdapter({"setSegmentTabData"})
    public static void setSegmentTabData(SegmentTabLayout segmentTabLayout, CommonTabBean commonTabBean) {
        if (RxDataTool.isEmpty(commonTabBean)) {
            return;
        }
        List<String> mStringList = commonTabBean.getMStringList();
        if (RxDataTool.isEmpty(mStringList)) {
            return;
        }
        // Read once at bind time, so every later selection posts the code this bean held then.
        final int busEvent = commonTabBean.getBusEvent();
        String[] strings = mStringList.toArray(new String[mStringList.size()]);
        segmentTabLayout.setTabData(strings);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                EventBus.getDefault().post(new BusManager(busEvent, position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @BindingAdapter({"setCommonTabData"})
    public static void setCommonTabData(CommonTabLayout commonTabLayout, final CommonTabBean bean) {
        if (RxDataTool.isEmpty(bean)) {
            return;
        }
        ArrayList<CustomTabEntity> mTabEntities = bean.getMTabEntities();
        if (RxDataTool.isEmpty(mTabEntities)) {
            return;
        }
        final int busEvent = bean.getBusEvent();
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stores the new position in the bean and posts only when it changes, so selecting
                // the current tab again posts nothing.
                if (position != bean.getPosition()) {
                    bean.setPosition(position);
                    EventBus.getDefault().post(new BusManager(busEvent, position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @BindingAdapter({"setSmartTableData"})
    public static void setSmartTableData(final SmartTable<SmartTableBean.TableItemBean> smartTable, SmartTableBean bean) {
        if (RxDataTool.isEmpty(bean)) {
            return;
        }
        // Height is screen height times getParentHeight. For example, 1920 × 0.5 gives 960 px, at
        // full width and centred.
        int screenHeight = RxDeviceTool.getScreenHeight(smartTable.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) (screenHeight * bean.getParentHeight()));
        layoutParams.gravity = Gravity.CENTER;
        smartTable.setLayoutParams(layoutParams);
        //添加表头
        List<Column> titles = new ArrayList<>();
        // Column i is bound to the field named "data" + i, so headers map to data0, data1, … in
        // list order.
        for (int i = 0, j = bean.getNameColumnList().size(); i < j; i++) {
            titles.add(new Column(bean.getNameColumnList().get(i), "data" + i));
        }
        TableData<SmartTableBean.TableItemBean> tableData = new TableData<>(bean.getTableName(), bean.getTableItemList(), titles);
        //允许缩放
        smartTable.setZoom(true, 1.2f, 0.8f);
        smartTable.setTableData(tableData);
        // A table narrower than the screen is stretched to screen width.
        smartTable.getConfig().setMinTableWidth(RxDeviceTool.getScreenWidth(smartTable.getContext()));//设置表格最小宽度
        //指定每行背景颜色
        smartTable.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            // Rows 0, 2, 4, … get colorBackground, and odd rows get colour value 0.
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //隔行变色
                return (cellInfo.row % 2) == 0 ? ContextCompat.getColor(smartTable.getContext(), R.color.colorBackground) : 0;
            }
        });
    }

    @BindingAdapter({"setSmartTableJsonData"})
    public static void setSmartTableJsonData(final SmartTable<Object> smartTable, SmartTableJsonBean bean) {
        if (RxDataTool.isEmpty(bean)) {
            return;
        }
        int screenHeight = RxDeviceTool.getScreenHeight(smartTable.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.3));
        layoutParams.gravity = Gravity.CENTER;
        smartTable.setLayoutParams(layoutParams);
        //允许缩放
        smartTable.setZoom(true, 1.2f, 0.8f);
        // Configuration is done before the data is set. The JSON is turned into a list of maps,
        // and MapTableData builds the columns from it.
        smartTable.getConfig().setMinTableWidth(RxDeviceTool.getScreenWidth(smartTable.getContext()));//设置表格最小宽度
        //指定每行背景颜色
        smartTable.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //隔行变色
                return (cellInfo.row % 2) == 0 ? ContextCompat.getColor(smartTable.getContext(),
                        R.color.colorBackground) : 0;
            }
        });
        //填充数据
        smartTable.setTableData(MapTableData.create(bean.getTableName(), JsonHelper.jsonToMapList(bean.getJsonData())));
    }
}
