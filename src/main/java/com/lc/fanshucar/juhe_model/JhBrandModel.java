/*
 * Serializable record of one brand entry: id, parent id, depth, initial, name and logo, all
 * strings.
 */
package com.lc.fanshucar.juhe_model;

import java.io.Serializable;

public class JhBrandModel implements Serializable {

    public String id;
    public String parentid;
    public String depth;
    public String initial;
    public String name;
    public String logo;
}
