<html>
<body>
<h1>Id: ${id}</h1>
</body>
</html>
