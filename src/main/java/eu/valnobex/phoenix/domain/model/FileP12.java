/*
 * File subtype whose path is given at construction; it adds no fields of its own.
 */
package eu.valnobex.phoenix.domain.model;

public class FileP12 extends File {


    public FileP12(String filePath){
        this.setFilePath(filePath);
    }

}
