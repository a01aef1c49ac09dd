/*
 * Finishes creating a chat role: it takes a CreateRoleInfoBean from the launching intent, gets a
 * cover image for it, collects the form fields and submits the role. On start it takes one of
 * three paths: with no imagePrompt it shows the fallback background list, with a prompt but no
 * imageTaskId it starts a new image task, and with a task id it queries that task directly.
 * Results arrive through LiveData on CreateRoleInfoRequest. Their observers switch the screen
 * between the loading animation, the generated image list and the fallback list, and re-query a
 * running task every 4 seconds. The bean is shared state: both adapters and showBackImageList
 * write its thumbnail and cover URLs, and the create button copies the inputs into it before
 * createRole.
 */
package com.chat.assistant.module.create

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.data.bean.ImageTaskStatus
import com.chat.assistant.data.bean.RoleBackImageInfoBean
import com.chat.assistant.databinding.ActivityCreateRoleInfoBinding
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter
import com.chat.assistant.module.create.eventbus.CreateResultBean
import com.chat.assistant.module.create.eventbus.ImageTaskBean
import com.chat.assistant.module.create.request.CreateRoleInfoRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.SoftInputUtils
import com.chat.assistant.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class CreateRoleInfoActivity : BaseActivity() {

    /**
     * Filled from the intent in onCreate and then changed in place by image picks and the create
     * form; the same instance is stored in roleInfo, so those later field changes do not notify
     * roleInfo's observers.
     */
    private var createRoleInfoBean: CreateRoleInfoBean? = null

    companion object {
        private const val CREATE_ROLE_INFO = "create_role_info"

        /**
         * Stores the bean under CREATE_ROLE_INFO; onCreate reads it back with getSerializableExtra
         * under the same key.
         */
        fun callIntent(context: Context, createRoleInfoBean: CreateRoleInfoBean): Intent {
            return Intent(context, CreateRoleInfoActivity::class.java).apply {
                putExtra(CREATE_ROLE_INFO, createRoleInfoBean)
            }
        }
    }

    private lateinit var binding: ActivityCreateRoleInfoBinding
    private lateinit var createRoleInfoViewModel: CreateRoleInfoViewModel
    private lateinit var createRoleInfoRequest: CreateRoleInfoRequest

    override fun initViewModel() {
        createRoleInfoViewModel = getActivityScopeViewModel(CreateRoleInfoViewModel::class.java)
        createRoleInfoRequest = getActivityScopeViewModel(CreateRoleInfoRequest::class.java)
    }

    private lateinit var createRoleBackImageAdapter: CreateRoleBackImageAdapter
    private lateinit var createRoleCreateImageAdapter: CreateRoleBackImageAdapter

    override fun getDataBindingConfig(): DataBindingConfig {
        createRoleBackImageAdapter = CreateRoleBackImageAdapter(this)
        // Picking a fallback background makes its URL both the thumbnail and the cover, then marks
        // that row selected.
        createRoleBackImageAdapter.setOnItemClickListener { position, item, adapterPosition ->
            createRoleInfoBean?.thumbnailUrl = item.imageUrl
            createRoleInfoBean?.coverPictureUrl = item.imageUrl
            createRoleBackImageAdapter.setSelect(adapterPosition)
        }

        createRoleCreateImageAdapter = CreateRoleBackImageAdapter(this)
        // Same handling for the generated images; it sets only this adapter's selection.
        createRoleCreateImageAdapter.setOnItemClickListener { position, item, adapterPosition ->
            createRoleInfoBean?.thumbnailUrl = item.imageUrl
            createRoleInfoBean?.coverPictureUrl = item.imageUrl
            createRoleCreateImageAdapter.setSelect(adapterPosition)
        }

        return DataBindingConfig(
            R.layout.activity_create_role_info, BR.roleInfoVm, createRoleInfoViewModel
        ).addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.createImageAdapter, createRoleCreateImageAdapter)
            .addBindingParam(BR.imageAdapter, createRoleBackImageAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityCreateRoleInfoBinding
        binding.lottieView.apply {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // A corner radius of half the height gives rounded ends, e.g. a 120x40 view
                    // gets radius 20.
                    outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                }
            }
        }

        lifecycle.addObserver(createRoleInfoRequest)


        createRoleInfoBean = intent.getSerializableExtra(CREATE_ROLE_INFO) as CreateRoleInfoBean
        createRoleInfoBean?.let {
            createRoleInfoViewModel.roleInfo.value = it
        }

        // Removing the item animators makes setSelect updates redraw without the default change
        // animation.
        binding.createImageRecyclerView.itemAnimator = null
        binding.imageRecyclerView.itemAnimator = null

        // An empty or null imagePrompt goes straight to the fallback list. Otherwise an existing
        // imageTaskId is queried again, which the `!!` relies on because that branch runs only
        // when the id is non-empty.
        if (TextUtils.isEmpty(createRoleInfoBean?.imagePrompt)) {
            showBackImageList()
        } else if (TextUtils.isEmpty(createRoleInfoBean?.imageTaskId)) {
            createRoleInfoBean?.imagePrompt?.let {
                createRoleInfoRequest.createImageTask(it)
            }
        } else {
            createRoleInfoRequest.createImageTaskResult(createRoleInfoBean?.imageTaskId!!)
        }

        // A created task with code 0 and a taskId starts a status query and broadcasts the id as
        // ImageTaskBean. Code 0 without a taskId does nothing, and any other code falls back to
        // the background list.
        createRoleInfoRequest.createImageTaskResult.observe(this@CreateRoleInfoActivity) { result ->
            if (result.code == 0) {

                result.data?.taskId?.let {
                    createRoleInfoRequest.createImageTaskResult(it)

                    EventBus.getDefault().post(ImageTaskBean(it))
                }
            } else {
                showBackImageList()
            }
        }

        // Handles the task status. SUCCEEDED fills the generated list, UNKNOWN or FAILED falls
        // back, and any other status schedules another query with the same taskId.
        createRoleInfoRequest.createImageResult.observe(this@CreateRoleInfoActivity) { result ->
            if (result.code == 0) {
                result.data?.taskStatus?.let {
                    if (it == ImageTaskStatus.SUCCEEDED.value) {
                        val createImageList = mutableListOf<RoleBackImageInfoBean>()
                        // Clears the old selection so only the new list's first item is marked.
                        // For results [a, b, c] the flags are true, false, false, and the bean's
                        // thumbnail and cover become a.
                        createRoleCreateImageAdapter.setSelect(-1)
                        result.data?.results?.forEachIndexed { index, s ->
                            createImageList.add(RoleBackImageInfoBean(s, index == 0))
                        }
                        // When results is null the list is not published, so the refresh button
                        // and animation keep their current state.
                        if (result.data?.results != null) {
                            createRoleInfoViewModel.createImageList.value = createImageList
                            createRoleInfoBean?.thumbnailUrl = createImageList[0].imageUrl
                            createRoleInfoBean?.coverPictureUrl = createImageList[0].imageUrl

                            createRoleInfoViewModel.showImageRefresh.value = true
                            createRoleInfoViewModel.showAnimImage.value = false
                        }

                    } else if (it == ImageTaskStatus.UNKNOWN.value || it == ImageTaskStatus.FAILED.value) {
                        showBackImageList()
                    } else {
                        // Task still running: query its result again later
                        binding.root.postDelayed({
                            result.data?.taskId?.let {
                                createRoleInfoRequest.createImageTaskResult(it)
                            }
                        }, 4000)
                    }
                }
            } else {
                showBackImageList()
            }
        }

        // Loading is dismissed whatever the outcome. Success with data announces CreateResultBean,
        // opens the chat with the returned data and closes this screen, while code 0 with null
        // data only dismisses the loading.
        createRoleInfoRequest.createRoleInfoResult.observe(this@CreateRoleInfoActivity) { result ->
            LoadingHelper.dismissLoading()
            if (result.code == 0) {
                result.data?.apply {
                    EventBus.getDefault().post(CreateResultBean())
                    StartHelper.startChat(this@CreateRoleInfoActivity, this)
                    finish()
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        createRoleInfoRequest.consumeRefreshCoinResult.observe(this@CreateRoleInfoActivity) { result ->
            LoadingHelper.dismissLoading()
            // The consume outcome is reported before branching, so every reply is reported once.
            createRoleInfoRequest.reportConsumeResult(result.code == 0)

            // A successful charge shows the animation again and starts a new task with the same
            // imagePrompt. Code 1002 shows the server message and opens the coin store, and any
            // other code shows a generic error. Both failures bring back the refresh button that
            // iv_image_refresh hid.
            if (result.code == 0) {
                createRoleInfoViewModel.showAnimImage.value = true
                createRoleInfoBean?.imagePrompt?.let {
                    createRoleInfoRequest.createImageTask(it)
                }
            } else if (1002 == result.code) {
                ToastUtils.showShortToast(result.msg)
                createRoleInfoViewModel.showImageRefresh.value = true
                StartHelper.startCoinStore(this@CreateRoleInfoActivity, "create_character_picture_refresh")
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                createRoleInfoViewModel.showImageRefresh.value = true
            }
        }
    }


    /**
     * Bound to the layout as BR.listener and dispatches on the clicked view's id; ids not listed
     * are ignored.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let { click ->
                when (click.id) {
                    R.id.iv_close_page -> {
                        hideSoftInput()
                        finish()
                    }
                    R.id.content_view -> {
                        hideSoftInput()
                    }
                    R.id.iv_access_range -> {
                        // A null accessPublic counts as private, so the first tap makes it public.
                        if (true == createRoleInfoViewModel.accessPublic.get()) {
                            createRoleInfoViewModel.accessPublic.value = false
                        } else {
                            createRoleInfoViewModel.accessPublic.value = true
                        }
                    }
                    R.id.iv_role_image -> {
                        // Opens the large-image viewer only when a thumbnail URL is set.
                        if (!TextUtils.isEmpty(createRoleInfoBean?.thumbnailUrl)) {
                            createRoleInfoBean?.thumbnailUrl?.let {
                                StartHelper.showBigImageWithListener(this@CreateRoleInfoActivity, it, null)
                            }
                        }
                    }
                    // Checks run in order: cover, name, first prompt, first reply. The first empty
                    // one shows its toast and stops. The description is optional.
                    R.id.tv_create -> {
                        if (TextUtils.isEmpty(createRoleInfoBean?.coverPictureUrl)) {
                            ToastUtils.showShortToast(R.string.show_role_image_tips)
                            return
                        }

                        if (TextUtils.isEmpty(binding.inputRoleName.text)) {
                            ToastUtils.showShortToast(R.string.input_role_name)
                            return
                        }

                        if (TextUtils.isEmpty(binding.inputRolePrompt.text)) {
                            ToastUtils.showShortToast(R.string.input_role_prompt)
                            return
                        }

                        if (TextUtils.isEmpty(binding.inputRoleReply.text)) {
                            ToastUtils.showShortToast(R.string.input_role_reply)
                            return
                        }

                        hideSoftInput()

                        createRoleInfoBean?.let {
                            it.name = binding.inputRoleName.text.toString()
                            it.firstPrompt = binding.inputRolePrompt.text.toString()
                            it.firstReply = binding.inputRoleReply.text.toString()
                            it.desc = binding.inputRoleDesc.text.toString()
                            // Maps the toggle to "public" or "private"; null becomes "private".
                            it.accessRange = if (createRoleInfoViewModel.accessPublic.get() == true) "public" else "private"

                            // The loading stays up until the createRoleInfoResult observer
                            // dismisses it.
                            LoadingHelper.showLoading(this@CreateRoleInfoActivity)
                            createRoleInfoRequest.createRole(it)
                        }
                    }
                    // Hides the refresh button and shows loading before charging coins; the
                    // consumeRefreshCoinResult observer dismisses the loading and restores the
                    // button on failure.
                    R.id.iv_image_refresh -> {
                        LoadingHelper.showLoading(this@CreateRoleInfoActivity)
                        createRoleInfoViewModel.showImageRefresh.value = false
                        createRoleInfoRequest.consumeCreateCoin()
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard only when it is showing.
     */
    private fun hideSoftInput() {
        if (SoftInputUtils.isSoftInputShow(this)) {
            SoftInputUtils.hideSoftInput(this, binding.root)
        }
    }

    /**
     * Fallback for a missing prompt, a failed task creation, an UNKNOWN or FAILED status, or a
     * failed query. It stops the animation, shows the background list with its tip, and makes the
     * list's first image the default thumbnail and cover so the create check passes without a
     * pick.
     */
    private fun showBackImageList() {
        createRoleInfoViewModel.showAnimImage.value = false
        createRoleInfoViewModel.roleImageTips.value = getString(R.string.show_role_back_image)
        createRoleInfoViewModel.showBackImageList.value = true
        createRoleInfoViewModel.backImageList.value = createRoleInfoRequest.getBackgroundImageList()
        createRoleInfoBean?.thumbnailUrl = createRoleInfoRequest.getBackgroundImageList()[0].imageUrl
        createRoleInfoBean?.coverPictureUrl = createRoleInfoRequest.getBackgroundImageList()[0].imageUrl
    }
}
