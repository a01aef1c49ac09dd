/*
 * Holds a single nullable task id for a role image task.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class CreateRoleImageTaskBean: Serializable {

    var taskId: String? = null
}
