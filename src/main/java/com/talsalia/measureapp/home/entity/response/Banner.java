/*
 * Plain holder for one home carousel entry, listed by HomeModel.listBanner and handed whole to
 * HomeVM.bannerClickEvent when tapped.
 */
package com.talsalia.measureapp.home.entity.response;

/**
 * app轮播图
 */
public class Banner {
    public String Id;
    public String Title;
    public String Keywords;
    public String Resume;
    public String Content;
    public String SubTitle;
    public int SortOrder;
    public String CreateTime;
    public int Status;
    public int InfoType;
    public String Url;
    public String Picture;
    public boolean IsCover;
    public int OpenType;
}
