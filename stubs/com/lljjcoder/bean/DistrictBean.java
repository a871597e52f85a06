// Stand-in for citypicker's DistrictBean (crazyandcoder/citypicker), which Maven Central does not serve.
package com.lljjcoder.bean;

/** A district of the app's asset address.json: {"name":..., "code":...}. */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
