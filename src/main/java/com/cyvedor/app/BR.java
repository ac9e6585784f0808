/*
 * Integer ids for data binding variables and observable properties. A binding's setVariable
 * matches on these ids and notifyPropertyChanged reports them, so each name keeps one fixed
 * number, given in name order after _all.
 */
package com.cyvedor.app;

public class BR {
  /**
   * Id 0 stands for every property at once, so a change reported with it refreshes all bindings of
   * an observer.
   */
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int content = 2;

  public static final int data = 3;

  public static final int defaultContact = 4;

  public static final int filterMarket = 5;

  public static final int footerUiState = 6;

  public static final int isBlocked = 7;

  public static final int isJoined = 8;

  public static final int isSelectable = 9;

  public static final int item = 10;

  public static final int message = 11;

  public static final int messageDocument = 12;

  public static final int messageImage = 13;

  public static final int messageLocation = 14;

  public static final int messageShareContact = 15;

  public static final int messageUiState = 16;

  public static final int messageVideo = 17;

  public static final int model = 18;

  public static final int phoneNumber = 19;

  public static final int progress = 20;

  public static final int shopCard = 21;

  public static final int showCounter = 22;

  public static final int tag = 23;

  public static final int url = 24;

  public static final int viewModel = 25;
}
