package app.persistence;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

import pf.ReferenceType;
import qf.PersistenceContext;
import rf.ColumnNaming;
import rf.EnumMapping;
import rf.FieldDefinition;

/**
 * Creates the {@link FieldDefinition} of a field from the JPA annotations on the given {@code field}.
 */
public class AnnotationFieldMapper implements BrivaTroClick{
    
    /**
     * True only for a non-null string of at least one character, so an annotation attribute left
     * at "" counts as unset.
     */
    public static boolean isNotEmpty(String str) {
        return (str != null && str.length() > 0);
    }
    /**
     * Creates the 'FieldDefinition' for the given 'field' from its annotations ('@Column', '@Basic',
     * '@Id', '@GeneratedValue', '@OneToOne', '@ManyToOne', '@JoinColumn', '@Enumerated', '@Version').
     * 
     * @param context
     * @param field
     * @return the definition, or {@code null} if the field has none of the mapping annotations
     */
    public final FieldDefinition createFieldDefinition(PersistenceContext context, Field field) {

        Column column = field.getAnnotation(Column.class);
        Basic basic = field.getAnnotation(Basic.class);
        Id id = field.getAnnotation(Id.class);
        GeneratedValue generated = field.getAnnotation(GeneratedValue.class);
        OneToOne oneToOne = field.getAnnotation(OneToOne.class);
        ManyToOne manyToOne = field.getAnnotation(ManyToOne.class);
        JoinColumn joinColumn = field.getAnnotation(JoinColumn.class);
        Enumerated enumerated = field.getAnnotation(Enumerated.class);
        Version version = field.getAnnotation(Version.class);

        // If all annotations are null, just early exit (NOTE: this is not an entity property)
        if (column == null && basic == null && id == null && oneToOne == null && manyToOne == null
                && enumerated == null && version == null) {
            // A field carrying only @GeneratedValue or only @JoinColumn also lands here and gets
            // no definition.
            return null;
        }

        FieldDefinition def = new FieldDefinition();

        String propertyName = field.getName();
        def.setFieldName(propertyName);

        if (column != null) {
            /*
             * if a 'Column' annotation is present on the field, take over its 'name',
             * 'columnDefinition', 'length', 'nullable' and 'unique' values
             */
            if (isNotEmpty(column.name())) {
                def.setColumnName(column.name());
            }
            if (isNotEmpty(column.columnDefinition())) {
                def.setColumnDefinition(column.columnDefinition());
            }
            // Copied even when not given, so an unset length arrives as the JPA default of 255.
            def.setLength(column.length());

            def.setNullable(column.nullable());
            def.setUnique(column.unique());
        }
        // Applied after @Column, so @Basic(optional) wins over @Column(nullable) when both are
        // present.
        if(basic !=null) {
        	def.setNullable(basic.optional());
        }

        /*
         * if an ID annotation is present on the field, then mark the 'FieldDefinition' object as an
         * ID field.
         */
        if (id != null) {
            // if a 'GeneratedValue' annotation appears on the field, mark the identifier as generated
            if (generated == null ) {
                // @GeneratedValue is read only together with @Id; on its own it marks nothing.
                def.markId();
            } else {
                // identifier value is generated
                def.markGeneratedId();
            }
        }

        /*
         * if a OneToOne or ManyToOne annotation appears on the field, mark the field as a to-one or,
         * for collection and reference types, as a to-many relation.
         */
        if (oneToOne != null || manyToOne != null) {
        	 // check if ToMany relationship annotation applies (i.e., Collection type or ReferenceType)
            if ( Collection.class.isAssignableFrom(field.getType())||	ReferenceType.class.isAssignableFrom(field.getType())) {
                // No column name is set in this branch, so the name comes from @Column or the
                // derived default.
                def.markToMany();
                String name = null;
                if (joinColumn != null && isNotEmpty(joinColumn.name())) {
                    name = joinColumn.name();
                }
                
                // Eager loading is taken only from @ManyToOne; the fetch type of @OneToOne is
                // never read.
                if (manyToOne != null && manyToOne.fetch() != null && manyToOne.fetch() == FetchType.EAGER) {
                    // eager fetching
                    def.markEager();
                }
            } else {
                def.markToOne();
                // a `@JoinColumn` supplies the column name, 'nullable' and 'unique'
                if (joinColumn != null) {
                    // if the 'JoinColumn' specifies a name, use that
                    if (isNotEmpty(joinColumn.name())) {
                        // Overrides any name already taken from @Column.
                        def.setColumnName(joinColumn.name());
                    } 

                    // Runs after @Column and @Basic, so the join column's nullable and unique
                    // values win for a to-one field.
                    def.setNullable(joinColumn.nullable());
                    def.setUnique(joinColumn.unique());
                }
            }
        }

        /*
         * map the 'EnumType' annotation value: 'STRING' is stored as string, everything else as
         * integer.
         */
        if (enumerated != null) {
            // EnumType.ORDINAL, and any value other than STRING, is stored as an integer.
            if (enumerated.value() != null && enumerated.value() == EnumType.STRING) {
                def.setEnumMapping(EnumMapping.ENUM_STRING);
            } else {
                def.setEnumMapping(EnumMapping.ENUM_INTEGER);
            }
        }

        // marks the field annotated with @Version as the version field
        if (version != null) {
            def.markVersion();
        }

        // if no column name was given by the annotations, derive one from the field
        if (def.getColumnName() == null) {
        	// Runs after every annotation has been read, so an explicit name always wins over the
        	// derived one.
        	def.setDefaultColumnName(ColumnNaming.forField(field));
        }

        // True only when both a getter and a setter are found.
        def.setHasAccessors(FieldDefinition.findGetter(field,false) != null && FieldDefinition.findSetter(field,false) != null);

        return def;
    }

	
	
	public final String getTableName( Class bmClass) {
        // an @Entity name takes precedence over a @Table name
        Entity entityName = (Entity) bmClass.getAnnotation(Entity.class);
        Table dbName = (Table) bmClass.getAnnotation(Table.class);
         if (entityName != null &&  isNotEmpty(entityName.name())) {
            // return the configured 'value'
            return entityName.name();
        }
        
        if (dbName != null &&  isNotEmpty(dbName.name())) {
            // return the configured 'value'
            return dbName.name();
        }
        // otherwise, no name is configured
        return null;
    }


	
}
