package eu.valnobex.phoenix.data.entity.subentities;

/**
 * Subject fields read from an X.509 certificate, before mapping to the domain Subject509.
 */
public class SubjectX509Entity {

    private String firstName;
    private String lastName;
    private String company;
    private String city;
    private String country;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
