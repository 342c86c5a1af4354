/*
 * Copies the city, company, country and first and last name from a SubjectX509Entity into a new
 * Subject509 value object.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.subentities.SubjectX509Entity;
import eu.valnobex.phoenix.domain.model.Subject509;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps {@link SubjectX509Entity} to a {@link eu.valnobex.phoenix.domain.model.Subject509} value object.
 */
@Singleton
public class SubjectX500EntityDataMapper {

    @Inject
    SubjectX500EntityDataMapper() {
    }

    /**
     * Each field is copied as is, so a null value in the entity stays null in the result. A null
     * entity fails with a NullPointerException on the first getter.
     */
    public Subject509 transform(SubjectX509Entity subject509Entity) {
        Subject509 subject509 = new Subject509();
        subject509.setCity(subject509Entity.getCity());
        subject509.setCompany(subject509Entity.getCompany());
        subject509.setCountry(subject509Entity.getCountry());
        subject509.setFirstName(subject509Entity.getFirstName());
        subject509.setLastName(subject509Entity.getLastName());
        return subject509;
    }

}
