package com.chat.assistant.module.create

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.data.bean.RoleBackImageInfoBean
import com.chat.assistant.utils.AppUtils

/**
 * 创建角色信息的时候设置的ViewModel
 */
class CreateRoleInfoViewModel : ViewModel() {
    // 当前正在定义的角色信息
    val roleInfo = StateObservable<CreateRoleInfoBean?>(null)

    // 当前角色信息描述文案
    val roleImageTips = StateObservable(AppUtils.getString(R.string.show_role_image))

    // 当前角色是否允许公开
    val accessPublic = StateObservable(true)

    // 当前是否需要展示角色动画
    val showAnimImage = StateObservable(true)

    // 当前是否需要显示换一换列表
    val showImageRefresh = StateObservable(false)

    // 当前是否需要显示背景图选择列表
    val showBackImageList = StateObservable(false)

    // 当前背景图列表
    val backImageList = StateObservable<List<RoleBackImageInfoBean>?>(emptyList())

    // 当前生成图片列表
    val createImageList = StateObservable<List<RoleBackImageInfoBean>?>(emptyList())
}
