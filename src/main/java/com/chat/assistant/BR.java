/*
 * Maps each data-binding variable name to a small int id, which setVariable and property-change
 * notifications use in place of the name. Ids 0 to 63 go to 64 distinct names in alphabetical
 * order. The last five constants add no new ids: each repeats an id already listed, so several
 * names can reach one variable. For example, BR.listener, BR.listenerHandler and BR.loginClick all
 * give 40, so no two of them can both be case labels of one switch.
 */
package com.chat.assistant;

/**
 * Data-binding variable ids, in the form the data-binding compiler generates. Each value is the
 * id that the databinding/*BindingImpl classes compare against in setVariable, and the index of
 * the same name in DataBinderMapperImpl's BR lookup.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once: notifyChange and notifyPropertyChanged(BR._all) ask
   * bindings to re-evaluate all their expressions, not just one.
   */
  public static final int _all = 0;
  /**
   * Ids follow name order, so adding a variable renumbers every later name; refer to the
   * constants, never to the numbers.
   */
  public static final int adapter = 1;
  public static final int albumVm = 2;
  public static final int bottomShow = 3;
  public static final int chatAdapter = 4;
  public static final int chatInfo = 5;
  public static final int chatInfoAdapter = 6;
  public static final int chatItem = 7;
  public static final int chatRecord = 8;
  public static final int chatVm = 9;
  public static final int checkInVm = 10;
  public static final int checkInfo = 11;
  public static final int coinStoreVm = 12;
  public static final int commentAdapter = 13;
  public static final int commentBean = 14;
  public static final int createImageAdapter = 15;
  public static final int createRoleVm = 16;
  public static final int desAdapter = 17;
  public static final int desBean = 18;
  public static final int detailVm = 19;
  public static final int easterVm = 20;
  public static final int emailLoginVm = 21;
  public static final int feedBackVm = 22;
  public static final int genderAdapter = 23;
  public static final int groupInfo = 24;
  public static final int guideCommentVm = 25;
  public static final int guideGenderVm = 26;
  public static final int guideMatchVm = 27;
  public static final int guidePrivacyVm = 28;
  public static final int guideRoleListVm = 29;
  public static final int guideVm = 30;
  public static final int headerAdapter = 31;
  public static final int homeChatListVm = 32;
  public static final int homeMainVm = 33;
  public static final int homeMineVm = 34;
  public static final int homeVm = 35;
  public static final int imageAdapter = 36;
  public static final int imageBean = 37;
  public static final int imagePlaceHolder = 38;
  public static final int infoBean = 39;
  public static final int listener = 40;
  public static final int loginVm = 41;
  public static final int pictureCoins = 42;
  public static final int planAdapter = 43;
  public static final int planBean = 44;
  public static final int planInfo = 45;
  public static final int profileVm = 46;
  public static final int resultAdapter = 47;
  public static final int roleAdapter = 48;
  public static final int roleInfo = 49;
  public static final int roleInfoVm = 50;
  public static final int roleListVm = 51;
  public static final int searchVm = 52;
  public static final int selectTypeVm = 53;
  public static final int settingVm = 54;
  public static final int showAd = 55;
  public static final int showSkuBg = 56;
  public static final int showTag = 57;
  public static final int splashVm = 58;
  public static final int storyVm = 59;
  public static final int subscribeVm = 60;
  public static final int videoChatVm = 61;
  public static final int voiceChatVm = 62;
  /**
   * This is the highest id, so an array indexed by these ids needs 64 slots.
   */
  public static final int webVm = 63;

  // Names the search and login screens use for variables their layouts call searchVm,
  // resultAdapter, listener and loginVm: each carries the id of that layout variable.
  public static final int listenerHandler = listener;
  public static final int loginClick = listener;
  /**
   * Differs from loginVm only in the case of one letter; both give 41, so either name targets the
   * loginVm variable.
   */
  public static final int loginVM = loginVm;
  public static final int searchResultAdapter = resultAdapter;
  public static final int searchViewModel = searchVm;
}
