/*
 * Holds one DiffUtil.ItemCallback per bean type, each created once when the object is first used,
 * so adapters that reference it share the instance. DiffUtil first asks areItemsTheSame whether an
 * old and a new entry are the same row, and asks areContentsTheSame only for such pairs, to decide
 * whether that row must be rebound. Kotlin == compares each field with equals and treats two nulls
 * as equal. A field left out of a content check never causes a rebind on its own.
 */
package com.chat.assistant.utils

import androidx.recyclerview.widget.DiffUtil
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.CreateChatInfoBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.RoleInfoBean

/**
 * The item callbacks of the list adapters. The beans are plain classes, so rows are matched by
 * their ids and compared by the fields the rows show.
 */
object DiffUtils {

    val roleItemCallback = object : DiffUtil.ItemCallback<RoleInfoBean>() {
        override fun areItemsTheSame(oldItem: RoleInfoBean, newItem: RoleInfoBean): Boolean {
            // Roles are matched by id alone, so an edited role updates its row in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RoleInfoBean, newItem: RoleInfoBean): Boolean {
            // A role that gains firstReplyVoice or flips ttsComplete is rebound, since both fields
            // are part of this check.
            return oldItem.name == newItem.name
                    && oldItem.creator == newItem.creator
                    && oldItem.coverPictureUrl == newItem.coverPictureUrl
                    && oldItem.thumbnailUrl == newItem.thumbnailUrl
                    && oldItem.firstReply == newItem.firstReply
                    && oldItem.desc == newItem.desc
                    && oldItem.categories == newItem.categories
                    && oldItem.isPro == newItem.isPro
                    && oldItem.firstReplyVoice == newItem.firstReplyVoice
                    && oldItem.ttsComplete == newItem.ttsComplete
        }
    }

    val chatInfoItemCallback = object : DiffUtil.ItemCallback<ChatInfoBean>() {
        override fun areItemsTheSame(oldItem: ChatInfoBean, newItem: ChatInfoBean): Boolean {
            // The same id with another time counts as a different message, so DiffUtil removes the
            // old row and inserts a new one instead of rebinding it.
            return oldItem.id == newItem.id && oldItem.time == newItem.time
        }

        override fun areContentsTheSame(oldItem: ChatInfoBean, newItem: ChatInfoBean): Boolean {
            // Flags such as lockState, showEdit or needHide count as content, so toggling one of
            // them rebinds the row in place.
            return oldItem.role == newItem.role
                    && oldItem.message == newItem.message
                    && oldItem.imageUrl == newItem.imageUrl
                    && oldItem.name == newItem.name
                    && oldItem.needHide == newItem.needHide
                    && oldItem.lockState == newItem.lockState
                    && oldItem.showReport == newItem.showReport
                    && oldItem.showRefresh == newItem.showRefresh
                    && oldItem.showEdit == newItem.showEdit
        }
    }

    val roleGroupItemCallback = object : DiffUtil.ItemCallback<RoleGroupBean>() {
        override fun areItemsTheSame(oldItem: RoleGroupBean, newItem: RoleGroupBean): Boolean {
            // Groups are matched by categoryId, so a renamed group keeps its row.
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areContentsTheSame(oldItem: RoleGroupBean, newItem: RoleGroupBean): Boolean {
            return oldItem.categoryName == newItem.categoryName
                    && oldItem.categoryIconUrl == newItem.categoryIconUrl
        }
    }

    val chatRecordItemCallback = object : DiffUtil.ItemCallback<ChatRecordBean>() {
        override fun areItemsTheSame(oldItem: ChatRecordBean, newItem: ChatRecordBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChatRecordBean, newItem: ChatRecordBean): Boolean {
            // Both lastTime and lastTimeMillis are checked, so a change in either one rebinds the
            // record.
            return oldItem.roleId == newItem.roleId
                    && oldItem.name == newItem.name
                    && oldItem.thumbnailUrl == newItem.thumbnailUrl
                    && oldItem.coverPictureUrl == newItem.coverPictureUrl
                    && oldItem.lastMessage == newItem.lastMessage
                    && oldItem.lastTime == newItem.lastTime
                    && oldItem.lastTimeMillis == newItem.lastTimeMillis
        }
    }

    /**
     * These rows have no id, so a row is only the same as itself.
     */
    val createChatInfoItemCallback = object : DiffUtil.ItemCallback<CreateChatInfoBean>() {
        override fun areItemsTheSame(oldItem: CreateChatInfoBean, newItem: CreateChatInfoBean): Boolean {
            // This is identity, not equals: an equal copy from a rebuilt list is a different item,
            // so its row is removed and inserted. When the same object is passed again, old and
            // new are one object, so a change made to it in place is not seen.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CreateChatInfoBean, newItem: CreateChatInfoBean): Boolean {
            return oldItem.role == newItem.role
                    && oldItem.message == newItem.message
                    && oldItem.isLoading == newItem.isLoading
                    && oldItem.isRoleInfo == newItem.isRoleInfo
                    && oldItem.showCreate == newItem.showCreate
                    && oldItem.showCreateCoin == newItem.showCreateCoin
                    && oldItem.showReport == newItem.showReport
                    && oldItem.needHide == newItem.needHide
        }
    }
}
