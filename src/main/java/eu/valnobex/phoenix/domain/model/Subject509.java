/*
 * Carries the shown subject fields as plain strings; each is null until its setter runs, and
 * setters store values as given, with no check or trimming.
 */
package eu.valnobex.phoenix.domain.model;

/**
 * The parts of an X.509 subject the app shows: names, company, city and country.
 */
public class Subject509 {

    private String firstName;
    private String lastName;
    private String company;
    private String city;
    /**
     * Holds whatever string the caller sets; no country-code format is enforced.
     */
    private String country;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
