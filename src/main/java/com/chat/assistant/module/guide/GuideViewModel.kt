package com.chat.assistant.module.guide

import androidx.lifecycle.ViewModel

/**
 * 引导页viewModel
 */
class GuideViewModel : ViewModel()
