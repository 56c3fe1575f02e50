/*
 * Holds the first and last name bound from a submitted form, each required to be non-empty when
 * validated.
 */
package com.dranonex;

import javax.validation.constraints.NotEmpty;

public class UserForm {

    @NotEmpty
    private String firstName;

    @NotEmpty
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
