/*
 * Holds one product's data as a mutable, serializable record whose ten fields are all strings.
 * Values come in either through the ten-argument constructor or, after the empty constructor,
 * through the asignar_ setters. The getters, named after each field, hand the values back
 * unchanged. No field is checked, parsed or copied, so a null or malformed value is stored as
 * given.
 */
package selvibex.com;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps serialized instances readable while the field layout stays the
 * same.
 */
public class Producto  implements Serializable{


	
	/**
	 * CLASE PRODUCTO QUE DEFINE TODOS LOS ATRIBUTOS DE UN PRODUCTO
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String nombre;
	/**
	 * Price and quantity are kept as text, so callers must parse them before any arithmetic.
	 */
	private String precio;
	private String cantidad;
	private String descripcion;
	private String categoria;
	private String subcategoria;
	private String urlimagengrande;
	private String urlimagenpequena;
	private String url;



	/**
	 * Every parameter is a String, so swapping two arguments still compiles but stores the values
	 * in the wrong fields.
	 */
	public Producto(String id, String nombre, String precio, String cantidad, String descripcion, String categoria,
			String subcategoria, String urlimagengrande, String urlimagenpequena, String url) {
		this.id = id;
		this.nombre = nombre;
		this.precio = precio;
		this.cantidad = cantidad;
		this.descripcion = descripcion;
		this.categoria = categoria;
		this.subcategoria = subcategoria;
		this.urlimagengrande = urlimagengrande;
		this.urlimagenpequena = urlimagenpequena;
		this.url = url;
	}
	
	//CONSTRUCTOR AUXILIAR
	public Producto(){}
	
	
	public String id() {
		return id;
	}

	public String nombre() {
		return nombre;
	}

	public String precio() {
		return precio;
	}

	public String cantidad() {
		return cantidad;
	}

	public String descripcion() {
		return descripcion;
	}

	public String categoria() {
		return categoria;
	}

	public String subcategoria() {
		return subcategoria;
	}
	
	public String urlimagengrande(){
		return urlimagengrande;
	}
	
	public String urlimagenpequena(){
		return urlimagenpequena;
	}
	
	public String url(){
		return url;
	}
	
	
	/**
	 * Each setter overwrites one field; after the empty constructor, any field never set stays
	 * null.
	 */
	public void asignar_id(String id){
		this.id = id;
	}
	
	public void asignar_nombre(String nombre){
		this.nombre = nombre;
	}
	public void asignar_precio(String precio){
		this.precio = precio;
	}
	public void asignar_cantidad(String cantidad){
		this.cantidad = cantidad;
	}
	public void asignar_descripcion(String descripcion){
		this.descripcion = descripcion;
	}
	public void asignar_categoria(String categoria){
		this.categoria = categoria;
	}
	public void asignar_subcategoria(String subcategoria){
		this.subcategoria = subcategoria;
	}
	public void asignar_urlimagengrande(String urlimagengrande){
		this.urlimagengrande = urlimagengrande;
	}
	public void asignar_urlimagenpequena(String urlimagenpequena){
		this.urlimagenpequena = urlimagenpequena;
	}
	public void asignar_url(String url){
		this.url = url;
	}
	


}
