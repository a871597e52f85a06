/*
 * Car type group: id and naming strings plus a list of JhCarTypeItemModel entries.
 */
package com.lc.fanshucar.juhe_model;

import java.util.List;

public class JhCarTypeModel {

    public String id;
    public String name;
    public String initial;
    public String fullname;
    public List<JhCarTypeItemModel> list;

}
