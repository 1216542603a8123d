/*
 * Screen where a user applies for a pen name to become an author. WriterActivity_ViewBinding binds
 * the views, and all four clickable views route into onViewClicked. The request button checks in
 * order that the agreement is ticked, the name has at least two characters and it is not in a
 * fixed list of taken names, then hands the user id and name to WriterPresenter. The presenter
 * answers through onPenNameSuccess, which opens the author screen and closes this one, or through
 * showMessage, which shows a toast. Whether the agreement is accepted is kept in tvProtocol's
 * selected state, mirrored on ivCheck.
 */
package com.zenleno.ireader.author.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.manager.UserManager;

import java.util.Arrays;
import java.util.List;

import com.zenleno.ireader.author.ui.contract.WriterContract;

import com.zenleno.ireader.author.ui.presenter.WriterPresenter;

@Route(path = "/main/writer")
public class WriterActivity extends BasePresenterActivity<WriterPresenter> implements WriterContract.WriterView {


    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_request)
    QMUIRoundButton tvRequest;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Names rejected locally as already taken; the check is an exact match, so a listed name with
     * an added space passes this check.
     */
    private String[] penNames = new String[]{"8难", "EK巧克力", "lced子夜",
            "奥尔良烤鲟鱼堡", "八月飞鹰", "百里龙虾", "百里玺", "半步沧桑", "宝石猫", "北冥老鱼", "别人家的小猫咪"
            , "步征", "蔡晋", "残剑", "炒酸奶", "苍天霸主", "尘风","沉默的糕点",
            "辰机唐红豆","陈词懒调","陈风笑","晨光路西法","晨星LL","乘风御剑","赤虎", "赤色星尘"
            , "纯洁滴小龙", "打死都要钱", "大司空", "大烟缸", "淡定从容的某人", "刀一耕"
            , "叨狼", "迪巴拉爵士", "点精灵", "豆子惹的祸", "独孤逝水", "断桥残雪", "炖肉大锅菜"
            , "二目", "番茄", "飞天鱼", "风会笑", "风轻扬", "风一色", "风月"
            , "封七月", "封兄", "浮沉", "府天", "傅啸尘", "高月", "格鱼", "庚不让",
            "庚新", "公子不歌", "狗狍子", "孤单地飞", "古剑锋", "光暗之心", "滚开", "国王陛下",
            "汉宝", "河边草", "河帅", "黑暗荔枝", "黑山老鬼", "黑天魔神", "黑夜与孤城", "鸿蒙树", "花都大少",
            "华表", "幻雨", "会做菜的猫", "寂寞读南华", "寂寞剑客", "寂无", "荆轲守", "九灯和善",
            "开荒", "快餐店", "蓝领笑笑生", "老白牛", "老鹰吃小鸡", "李暮歌", "李仲道", "零下九十度",
            "刘十八", "流浪的蛤蟆", "流水无痕", "榴弹怕水", "蝼蚁望天", "洛水", "秒速九光年",
            "明日复明日", "莫默", "暮雨神天", "那一只蚊子", "南朝陈", "南极海", "南希北庆", "牛笔",
            "潘海根", "跑盘", "七品", "七月新番", "齐橙", "齐佩甲", "千寻月", "青衫取醉",
            "青子", "晴了", "秋风123", "全金属弹壳", "人间武库", "任我笑", "荣小荣", "如水意",
            "三米半", "三天两觉", "上山打老虎额", "蛇吞鲸", "圣骑士的传说", "十二翼黑暗炽天使",
            "十里剑神", "十喜临门", "睡觉会变白", "踏雪真人", "太上布衣", "太一生水",
            "桃子卖没了", "特别白", "天堂羽", "天下飘火", "天下青空", "天子", "铁锁", "王梓钧",
            "韦小宝", "文抄公", "我丑到灵魂深处", "我会修空调", "乌山云雨", "巫九", "巫马行",
            "五志", "匣中藏剑", "霞飞双颊", "夏言冰", "相思洗红豆", "想见江南", "萧鼎", "萧瑟良",
            "萧舒", "潇疯", "小教主", "新丰", "熊狼狗", "熊猫胖大", "玄雨", "寻青藤",
            "烟火成城", "言归正传", "厌笔萧生", "雁九", "妖夜", "妖月夜", "要离刺荆轲",
            "叶天南", "叶之凡", "夜独醉", "夜南听风", "衣山尽", "隐为者", "永恒之火", "育",
            "贼眉鼠眼", "曾经拥有的方向感", "张小花", "真熊初墨", "争斤论两花花帽", "志鸟村",
            "猪三不", "烛", "卓牧闲", "醉虎", "醉卧笑伊人", "昨夜大雨", "zhttty", "爱潜水的乌贼",
            "傲无常", "蚕茧里的牛", "尝谕", "辰东", "丛林狼", "打眼", "鹅是老五", "耳根",
            "愤怒的香蕉", "风凌天下", "高楼大厦", "横扫天涯", "蝴蝶蓝", "会说话的肘子", "孑与2",
            "净无痕", "骷髅精灵", "犁天", "林海听涛", "录事参军", "乱", "猫腻", "七十二编",
            "瑞根", "三戒大师", "胜己", "石三", "石章鱼", "唐家三少", "跳舞", "忘语", "我吃西红柿",
            "小刀锋利", "写字板", "血红", "鱼人二代", "远瞳", "跃千愁", "宅猪", "天蚕土豆",
            "梦入神机", "烽火戏诸侯", "柳下挥", "江南", "今何在","火星引力","贼道三痴","格子里的夜晚",
            "骁骑校","风御九秋"};

    /**
     * List view over penNames built in initData and used only for contains lookups in
     * onViewClicked.
     */
    private List<String> penNameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writer;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList wraps the array instead of copying it, so the list is fixed-size and stays
        // in step with penNames.
        penNameList = Arrays.asList(penNames);
    }


    /**
     * Called by the presenter with the id from the server; the id goes to /main/author as the
     * "author" extra, and finishing keeps back navigation from returning to this form.
     */
    @Override
    public void onPenNameSuccess(int authorId) {
        //请求成功
        ARouter.getInstance().build("/main/author")
                .withInt("author",authorId)
                .navigation();
        finish();

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        ImmersionBar.with(this)
                .reset()
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.transparent)
                .fullScreen(true)
                .init();
        // Makes the request button fade while pressed.
        tvRequest.setChangeAlphaWhenPress(true);
    }



    @OnClick({R.id.iv_back, R.id.iv_check, R.id.tv_protocol,R.id.tv_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check:
                // Both views are always set together, so tvProtocol's selected state alone tells
                // whether the agreement is accepted.
                if (tvProtocol.isSelected()){
                    tvProtocol.setSelected(false);
                    ivCheck.setSelected(false);
                }else {
                    tvProtocol.setSelected(true);
                    ivCheck.setSelected(true);
                }
                break;
            case R.id.tv_protocol:
                
                // Opens the agreement page in the shared web screen, passing its address as the
                // "url" extra.
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url","http://h5.reader.example/#/pages/mine/xieyi")
                        .navigation();
                break;
            case R.id.tv_request:
                // Each check stops at the first failure with a toast, so the request is sent only
                // when all three pass.
                if (!tvProtocol.isSelected()){
                    ToastUtils.showShort("请先阅读并同意协议！");
                    return;
                }
                // Length counts UTF-16 chars and the text is not trimmed, so "ab" or two spaces
                // pass while a single character fails.
                if (etName.getEditableText().toString().length() < 2) {
                    ToastUtils.showShort("笔名不得少于2位！");
                    return;
                }

                if (penNameList.contains(etName.getEditableText().toString())){
                    ToastUtils.showShort("笔名已存在！");
                    return;
                }
                // The name is read again from the EditText and sent with the current user id; the
                // result returns later through onPenNameSuccess or showMessage.
                getPresenter().penName(UserManager.getInstance().getUserId(), etName.getEditableText().toString());
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


}
