/*
 * Holds one user row. Every column is set through the constructor, and only the id can be changed
 * afterwards, through setId. The getters return the fields as stored, with no conversion.
 */
package app.data.local.entity;

/**
 * A user's profile row (table USER_ENTITY).
 */
public class UserEntity {
    /**
     * A Long rather than long, so a row that has not yet been given a key can hold null.
     */
    public Long id;
    public String userName;
    public String userIcon;
    public int age;
    /**
     * The column is stored as a byte, and the class puts no range on its value.
     */
    public byte sex;
    public String address;
    public String constellation;
    public String sign;

    public UserEntity(Long id, String userName, String userIcon, int age, byte sex, String address, String constellation, String sign) {
        this.id = id;
        this.userName = userName;
        this.userIcon = userIcon;
        this.age = age;
        this.sex = sex;
        this.address = address;
        this.constellation = constellation;
        this.sign = sign;
    }

    /**
     * The only setter. Assigning a key after construction, for example once an insert has produced
     * one, goes through here.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getAge() {
        return age;
    }

    public byte getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSign() {
        return sign;
    }
}
