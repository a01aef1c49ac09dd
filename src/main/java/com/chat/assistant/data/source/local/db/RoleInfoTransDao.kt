/*
 * Declares Rx operations on stored role-info translations: inserting, updating by id, and looking
 * one up by role, source text and target language.
 */
package com.chat.assistant.data.source.local.db

import com.chat.assistant.data.bean.RoleInfoTransBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RoleInfoTransDao {

    fun insert(roleInfoTransBean: RoleInfoTransBean): Maybe<Long>

    fun update(roleInfoTransBean: RoleInfoTransBean): Maybe<Int>

    /**
     * 获取角色信息 原文-译文 对应数据
     */
    fun getRoleInfoTrans(roleId: Int, originalText: String, translateLanguage: String): Single<RoleInfoTransBean>

}
