package com.chat.assistant.constants

import com.chat.assistant.utils.AESUtils

/**
 * AI助手-服务端接口地址
 */
object APIConstants {
    /**
     * 路径占位符{path}
     */
    const val API_PATH = "{path}"

    /**
     * 路径参数名
     */
    const val PATH = "path"

    //region 服务端接口地址
    private const val BASE_EXTRA_URL = ""

    /**
     * 角色分组
     */
    var GROUP = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色列表
     */
    var CATEGORY_LIST = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 引导角色
     */
    var GUIDE_ROLE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户偏好设置
     */
    var USER_PREFERENCE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 全部角色
     */
    var ALL_ROLE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 搜索角色
     */
    var SEARCH = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 对话
     */
    var CHAT = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 聊天前的总结
     */
    var CHAT_WITH_SUMMARY = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户反馈
     */
    var FEEDBACK = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 未登录用户反馈
     */
    var GUEST_FEEDBACK = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户注册/登陆
     */
    var LOGIN = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户注销
     */
    var LOGOUT = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户账号删除
     */
    var DELETE_ACCOUNT = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户注册(邮箱登录)
     */
    var REGISTER_BY_EMAIL = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户登录(邮箱登录)
     */
    var LOGIN_BY_EMAIL = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 钱包详情
     */
    var WALLET_DETAIL = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 签到列表
     */
    var CHECK_IN_LIST = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 商店列表
     */
    var COIN_STORE_LIST = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 订阅状态
     */
    var SUBSCRIBE_STATE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 我的页文案配置
     */
    var MINE_TEXT_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 支付成功后提交订阅token
     */
    var SUBMIT_SUBSCRIBE_TOKEN = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 支付成功，提交token到后端，结果返回未成功
     */
    var SUBMIT_SUBSCRIBE_FAIL = BASE_EXTRA_URL + AESUtils.decode("")

    //region 支付-start
    /**
     * 订阅中心配置
     */
    var SUBSCRIBE_CENTER_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 订阅中心配置-PlanB
     */
    var SUBSCRIBE_CENTER_CONFIG_PLAN_B = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 交易记录配置
     */
    var SUBSCRIBE_TRANS_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 交易记录配置-PlanB
     */
    var SUBSCRIBE_TRANS_CONFIG_PLAN_B = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 享折配置
     */
    var SUBSCRIBE_SALE_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 点券商店配置
     */
    var PURCHASE_POINT_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 购买享折限时优惠配置
     */
    var SUBSCRIBE_SALE_HOLIDAY_CONFIG = BASE_EXTRA_URL + AESUtils.decode("")

    //endregion 支付-end

    /**
     * 角色相关图片
     */
    var ROLE_PICTURES = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色解锁图片
     */
    var UNLOCK_ROLE_PICTURE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户领取金币(钱包升级/签到领取)
     */
    var WALLET_EXPAND = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户领取钱包金币(存钱罐收取)
     */
    var WALLET_ACQUIRE_COIN = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 签到
     */
    var CHECK_IN = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色信息
     */
    var ROLE_INFO = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户信息
     */
    var USER_INFO = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 更新用户基本信息
     */
    var UPDATE_USER_INFO = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 性别列表
     */
    var GENDER_LIST = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * TTS sdk请求
     */
    var CHAT_TTS_TEXT = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * TTS 流式传输
     */
    var CHAT_TTS_STREAM = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 事件上报请求
     */
    var REPORT_EVENT: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 广告配置
     */
    var AD_CONFIG: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 广告奖励-分享角色
     */
    var REWARD_SHARE: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 广告奖励-开启彩蛋
     */
    var REWARD_EASTER: String = BASE_EXTRA_URL + AESUtils.decode("")

    //region 角色创建相关接口
    /**
     * 角色创建次数
     */
    var CREATE_ROLE_TIMES: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 创建角色
     */
    var CREATE_ROLE: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 获取图片创建任务ID
     */
    var CREATE_ROLE_IMAGE_TASK: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 获取图片创建任务结果
     */
    var CREATE_ROLE_IMAGE_TASK_RESULT: String = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 用户创建角色列表
     */
    var USER_CREATE_ROLE_LIST = BASE_EXTRA_URL + AESUtils.decode("")

    //endregion

    //region 角色上报
    /**
     * 角色点击上报
     */
    var REPORT_ROLE_CLICK = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色点赞上报
     */
    var REPORT_ROLE_LIKE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色点踩上报
     */
    var REPORT_ROLE_UN_LIKE = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 角色对话上报
     */
    var REPORT_ROLE_CHAT = BASE_EXTRA_URL + AESUtils.decode("")

    /**
     * 进行翻译
     */
    var TRANSLATE = BASE_EXTRA_URL + AESUtils.decode("")
}
