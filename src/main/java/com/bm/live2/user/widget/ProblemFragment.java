/*
 * Builds a fixed help screen of grouped question-and-answer entries and shows them in a sticky,
 * expandable list with a header view on top. initView finds the list, attaches the inflated header
 * and creates the adapter, and initData then hands the adapter three groups built in code.
 * initData relies on initView having run first, because it calls setData on the adapter that
 * initView creates. No network or refresh data is used, and bindEvent and processClick do nothing.
 */
package com.bm.live2.user.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.bm.live2.baselib.utils.AppUtils;
import com.bm.live2.baselib.widget.StickyExpandListview;
import com.bm.live2.common.base.BaseRefreshFragment;
import com.bm.live2.user.R;
import com.bm.live2.user.adapter.ProblemAdapter;
import com.bm.live2.user.data.ProblemData;

import java.util.ArrayList;
import java.util.List;

public class ProblemFragment extends BaseRefreshFragment {
    /**
     * Sticky expandable list holding the header and the question groups; set in initView.
     */
    private StickyExpandListview problemList;
    /**
     * Created in initView from the list itself and filled once in initData; null until initView
     * runs.
     */
    private ProblemAdapter problemAdapter;

    /**
     * Header inflated from header_problem and attached above the groups.
     */
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_problem;
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
        // Outer list of groups; each group is a title plus its own item list, and items appear in
        // the order they are added.
        List<ProblemData> list = new ArrayList<>();

        List<ProblemData.ItemData> accountItems = new ArrayList<>();
        List<ProblemData.ItemData> rechargeItems = new ArrayList<>();
        List<ProblemData.ItemData> liveItems = new ArrayList<>();

        // Formats the problem_rule_link string resource with the app name; the result is spliced
        // into the first answer about account bans.
        String ruleLink = AppUtils.getString(R.string.problem_rule_link, AppUtils.getAppName());
        accountItems.add(new ProblemData.ItemData("问：为什么我的账号被封禁了？",
                "点击查看"+ruleLink+" 若违反弹幕规范条例，将进行封禁处理；若需申诉，请联系客服，并提供示例直播昵称、绑定的手机号。"));
        accountItems.add(new ProblemData.ItemData("问：怎么注册新账号?",
                "目前仅支持手机号码直接登陆注册。"));
        accountItems.add(new ProblemData.ItemData("问：如何更换手机号?",
                "进入【个人中心-个人信息-修改手机号】。"));
        accountItems.add(new ProblemData.ItemData("问：账号如何注销?",
                "操作流程：我的-点击用户昵称（不是头像）-注销账号。"));
        // The account group holds 4 items and is added first, so it is the top group.
        list.add(new ProblemData("账号问题", accountItems));

        rechargeItems.add(new ProblemData.ItemData("问：示例直播有哪些充值方式?",
                "1、安卓客户端可使用支付宝和微信充值，苹果客户端需使用苹果账户进行充值。\n" +
                        "2、网页端用支付宝和微信充值。"));
        rechargeItems.add(new ProblemData.ItemData("问：【什么是球票/球钻?】",
                "球票是通过各种任务获得的，比如在直播间观看视频，给主播发弹幕等，无法充值的。球钻是通过充值获得的，一元 = 一球钻。"));
        rechargeItems.add(new ProblemData.ItemData("问：充值未到账怎么办?",
                "充值后，账户余额若长时间无变化尝试刷新页面或退出再进，或联系【在线客服】咨询处理。苹果客户端请确认是否充值到“苹果账户”上；如确认已充值到示例直播账户上却未到账，请联系客服QQ：12345678，并提供以下资料，以便我们尽快核实处理：\n" +
                        "1、示例直播昵称\n" +
                        "2、“我的”页面截图\n" +
                        "3、充值订单截图（IOS用户提供AppStore充值订单邮件截图）\n" +
                        "4、示例直播APP版本号（【我的-设置-关于我们-版本信息】处查看）"));
        rechargeItems.add(new ProblemData.ItemData("问：充值后能退款吗?",
                "充值成功之后是未使用完的球钻是无法进行退款的。"));
        rechargeItems.add(new ProblemData.ItemData("问：如何查看消费记录?",
                "【个人中心-我的钱包-明细】可查询球钻的使用记录。"));
        // The recharge group (5 items) is second.
        list.add(new ProblemData("充值问题", rechargeItems));

        liveItems.add(new ProblemData.ItemData("问：为什么我发不了/看不到弹幕?",
                "请先确认是否所有的直播间均无法连接，再联系客服，并提供以下资料：\n" +
                        "1、线路截图点击查看线路\n" +
                        "2、无法看弹幕的页面截图"));
        liveItems.add(new ProblemData.ItemData("问：观看直播没有画面怎么办?",
                "请先确认是否所有的直播间均无法观看，再联系客服，并提供以下资料：\n" +
                        "1、网速测试截图点击测试网速\n" +
                        "2、线路截图点击查看线路\n" +
                        "3、无法观看直播的页面截图"));
        // The live-room group (2 items) is third.
        list.add(new ProblemData("直播间问题", liveItems));

        // Hands all three groups to the adapter at once; adding a group after this line would not
        // reach the adapter.
        problemAdapter.setData(list);
    }

    @Override
    protected void initView() {
        problemList = (StickyExpandListview) findViewById(R.id.list_problem);
        // Inflated with the list as parent but attachToRoot false, so the list's layout params
        // apply while setHeaderView does the attaching.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_problem, problemList, false);
        problemList.setHeaderView(headerView);
        // The adapter is built with a reference to the list it will be set on.
        problemAdapter = new ProblemAdapter(problemList);
        problemList.setAdapter(problemAdapter);
    }

    @Override
    protected void processClick(View v) {
    }
}
