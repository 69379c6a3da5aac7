/*
 * Holds an id and name pair with an isChoosed selection flag, and is serializable through
 * BaseEneity.
 */
package com.talsalia.measureapp.bean;

public class BaseInfo extends BaseEneity {
    public String Id;

    public String name;

    /**
     * The flag defaults to false and changes only through setChoosed or direct field access.
     */
    public boolean isChoosed;



    public String getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public BaseInfo() {

    }

    /**
     * Sets only the id and name, leaving isChoosed false.
     */
    public BaseInfo(String id, String name) {
        this.Id = id;
        this.name = name;
    }


}
