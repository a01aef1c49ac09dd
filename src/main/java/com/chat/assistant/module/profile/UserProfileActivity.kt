/*
 * Shows and edits the signed-in user's profile: nickname, gender, birthday and avatar. On creation
 * it loads the stored avatar, shows a loading indicator and asks UserProfileRequest for the user
 * info and the gender list. Observers of the request's three results fill submitUserInfo, the view
 * model fields and the name box. The gender dialog and date picker are built on first use; each
 * writes its choice into submitUserInfo and the view model and recomputes the save button's
 * selected state. Saving sends submitUserInfo with the trimmed name; a gallery avatar goes only to
 * AccountHelper.
 */
package com.chat.assistant.module.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.adapter.TextWatcherAdapter
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.databinding.ActivityUserProfileBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.HeadIconHelper
import com.chat.assistant.module.profile.request.UserProfileRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.SoftInputUtils
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.GenderListDialog
import com.google.android.gms.common.util.CollectionUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class UserProfileActivity : BaseActivity() {

    private lateinit var userProfileViewModel: UserProfileViewModel
    private lateinit var userProfileRequest: UserProfileRequest
    /**
     * Assigned in onCreate; later code dereferences it with !!, so using it before onCreate
     * throws.
     */
    private var binding : ActivityUserProfileBinding ?= null

    /**
     * Lower bound of the birthday picker, set to 1 January 1950 in initObserver.
     */
    private val startCalendar = Calendar.getInstance()
    /**
     * Upper bound of the picker: the moment the activity was created, so later dates cannot be
     * chosen.
     */
    private val endCalendar = Calendar.getInstance()
    /**
     * Holds the chosen birthday; it is passed to setDate only when the picker is first built.
     */
    private val selectCalendar = Calendar.getInstance()

    /**
     * Display format, e.g. a stored "1990-05-20" is shown as "05/20/1990".
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
    /**
     * Format of the birthday string read from and sent to the server.
     */
    private val submitSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private var genderListDialog : GenderListDialog ?= null
    /**
     * Collects every value sent on save; it is created in initObserver before any result can
     * arrive.
     */
    private var submitUserInfo : UserInfoBean? = null
    /**
     * Null until the gender list result arrives; while null or empty, tapping gender requests the
     * list again.
     */
    private var genderInfoList : List<String>? = null

    private var timePickerView: TimePickerView? = null

    /**
     * getDataBindingConfig passes userProfileViewModel to the layout, so it must be created here
     * before the binding config is built.
     */
    override fun initViewModel() {
        userProfileViewModel =
            getActivityScopeViewModel(UserProfileViewModel::class.java)
        userProfileRequest = getActivityScopeViewModel(UserProfileRequest::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityUserProfileBinding
        // The request is registered as a lifecycle observer before initObserver starts its calls.
        lifecycle.addObserver(userProfileRequest)
        initObserver()
    }

    private fun initObserver() {

        // Month is zero-based in Calendar, so 0 is January.
        startCalendar.set(1950, 0, 1)

        submitUserInfo = UserInfoBean()

        //设置用户头像
        loadHeadImage(AccountHelper.getUserHead())

        // Dismissed by the user info observer below; the gender list call does not dismiss it.
        LoadingHelper.showLoading(this)
        //请求用户信息
        userProfileRequest.getUserInfo()

        //获取显示性别框
        userProfileRequest.getGenderList()

        // On code 0, each non-null field is copied both into submitUserInfo and into the view
        // model, and the matching select flag is set to true.
        userProfileRequest.userInfoResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0){
                it.data?.let {
                    it.nickName?.let {name->
                        submitUserInfo?.nickName = name
                        binding?.inputName?.setText(name)
                    }
                    it.gander?.let { gender ->
                        submitUserInfo?.gander = gender
                        userProfileViewModel.gender.value = gender
                        userProfileViewModel.genderSelect.value = true
                    }
                    it.birthday?.let { birthday ->
                        submitUserInfo?.birthday = birthday
                        submitSimpleDateFormat.parse(birthday)?.let { date ->
                            selectCalendar.time = date
                            userProfileViewModel.birthday.value = simpleDateFormat.format(date)
                        }
                        userProfileViewModel.birthdaySelect.value = true
                    }
                    // After loading, the save button stays unselected until the user edits the
                    // name or picks a gender or date.
                    binding?.tvSave?.isSelected = false
                }
            }else{
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // The popup and the error toast appear only when data.showDialog is true; a non-empty list
        // is cached in either case.
        userProfileRequest.userShowGenderResult.observe(this) {
            if (it.code == 0){
                genderInfoList = it.data?.genderList
                if(!CollectionUtils.isEmpty(genderInfoList)){
                    if(it.data?.showDialog!!){
                        showGenderPopup()
                    }
                }
            }else{
                if(true == it.data?.showDialog){
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }
            }
        }

        // Dismisses the loading shown on save click; on success the nickname returned by the
        // server is stored locally.
        userProfileRequest.saveUserInfoResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0){
                ToastUtils.showShortToast(R.string.saved)
                AccountHelper.saveUserName(it.data?.nickName)
            }else{
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // Every edit recomputes whether the save button is selected.
        binding!!.inputName.addTextChangedListener(object : TextWatcherAdapter(){
            override fun afterTextChanged(s: Editable) {
                binding?.tvSave?.isSelected = checkCanSave()
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_user_profile,
            BR.profileVm,
            userProfileViewModel
        ).addBindingParam(BR.listener, ListenerHandler())
    }

    /**
     * Bound to the layout as BR.listener; clicks are dispatched by view id.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.tv_save -> {
                        // Requires a non-blank name plus chosen gender and birthday; otherwise
                        // only a toast is shown.
                        if (checkCanSave()) {
                            LoadingHelper.showLoading(this@UserProfileActivity)
                            // The name is read at click time, because text edits are never written
                            // into submitUserInfo elsewhere.
                            submitUserInfo?.nickName = binding!!.inputName.text.toString().trim()
                            submitUserInfo?.let {userInfo ->
                                userProfileRequest.saveUserInfo(userInfo)
                            }
                        } else {
                            //请完善信息
                            ToastUtils.showShortToast(R.string.please_input_complete)
                        }
                    }

                    R.id.tv_select_gender ->{
                        if(SoftInputUtils.isSoftInputShow(this@UserProfileActivity)){
                            SoftInputUtils.hideSoftInput(this@UserProfileActivity,it)
                        }
                        // Uses the cached list if present, otherwise requests it with true so the
                        // result observer opens the popup.
                        if(!CollectionUtils.isEmpty(genderInfoList)){
                            showGenderPopup()
                        }else{
                            userProfileRequest.getGenderList(true)
                        }
                    }

                    R.id.tv_select_birthday ->{
                        if(SoftInputUtils.isSoftInputShow(this@UserProfileActivity)){
                            SoftInputUtils.hideSoftInput(this@UserProfileActivity,it)
                        }
                        showTimePick()
                    }

                    R.id.iv_user_head ->{
                        //相册
                        requestAlbumLauncher.launch("image/*")
                    }

                    R.id.iv_page_back -> {
                        //返回
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the trimmed name is non-empty and both the gender and birthday views
     * are selected; a name of "  " trims to empty and fails.
     */
    fun checkCanSave():Boolean{
        //校验是否可保存
        if(!TextUtils.isEmpty(binding!!.inputName.text.toString().trim())) {
            if(binding!!.tvSelectGender.isSelected){
                if(binding!!.tvSelectBirthday.isSelected){
                    return true
                }
            }
        }
        return false
    }

    private fun loadHeadImage(userHead: String?) {
        //此处根据用户的头像索引展示图片资源
        var requestBuilder = Glide.with(this@UserProfileActivity)
            .load(userHead)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(HeadIconHelper.getHeadIcon(AccountHelper.userIconIndex))
        // Until the image loads, or if userHead is null, the placeholder chosen by
        // AccountHelper.userIconIndex is shown.
        requestBuilder.into(binding!!.ivUserHead)
    }

    /**
     * 选择性别
     */
    private fun showGenderPopup() {
        // The dialog is built once with the list and gender current at that moment; later calls
        // reuse it without passing newer values.
        if(genderListDialog == null){
            genderListDialog = GenderListDialog(this,genderInfoList,submitUserInfo?.gander,object:
                GenderListDialog.ConfirmClickListener{
                override fun onConfirm(gender: String?) {
                    gender?.let {
                        submitUserInfo?.gander = gender
                        userProfileViewModel.gender.value = gender
                        userProfileViewModel.genderSelect.value = true
                        // Same test as checkCanSave, with gender known to be chosen.
                        binding?.tvSave?.isSelected = !TextUtils.isEmpty(binding?.inputName?.text.toString().trim()) &&
                                binding!!.tvSelectBirthday.isSelected
                    }
                }
            })
        }
        genderListDialog?.let {
            if(!it.isShowing()){
                it.showPopupWindow()
            }
        }
    }

    private fun showTimePick() {
        // Built once, so the range and initial date are fixed at the first opening.
        if(null == timePickerView){
            timePickerView = TimePickerBuilder(this@UserProfileActivity) { date, v ->
                date?.let {
                    selectCalendar.time = date
                    // E.g. 20 May 1990 is stored as "1990-05-20" and shown as "05/20/1990".
                    submitUserInfo?.birthday = submitSimpleDateFormat.format(date)
                    userProfileViewModel.birthdaySelect.value = true
                    userProfileViewModel.birthday.value = simpleDateFormat.format(date)
                    binding?.tvSave?.isSelected = !TextUtils.isEmpty(binding?.inputName?.text.toString().trim()) &&
                            binding!!.tvSelectGender.isSelected
                }
            }.setLayoutRes(R.layout.layout_time_picker) { v: View ->
                v.let {
                    val btnCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    val btnOK = it.findViewById<TextView>(R.id.tv_ok)
                    btnOK.setOnClickListener { view ->
                        timePickerView?.returnData()
                        timePickerView?.dismiss()
                    }
                    btnCancel.setOnClickListener { view ->
                        timePickerView?.dismiss()
                    }
                }
            }
                .setLabel("", "", "", "", "", "")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setBgColor(resources.getColor(R.color.transparent))
                .setTextColorOut(resources.getColor(R.color.color_999999))
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(7)
                .setDividerColor(resources.getColor(R.color.transparent))
                .setTextColorCenter(resources.getColor(R.color.color_141414))
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectCalendar).build()
        }
        // Tapping the birthday field while the picker is open closes it.
        timePickerView?.let {
            if (!it.isShowing) {
                it.show()
            } else {
                it.dismiss()
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts; a null result,
     * when the user cancels, changes nothing.
     */
    private val requestAlbumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()){
        it?.let {
            loadHeadImage(it.toString())
            // The avatar URI is only saved through AccountHelper and is not added to
            // submitUserInfo.
            AccountHelper.saveUserHead(it.toString())
        }
    }
}
